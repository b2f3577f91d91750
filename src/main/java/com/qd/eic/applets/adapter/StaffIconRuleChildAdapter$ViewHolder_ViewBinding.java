/*
 * Unbinder for StaffIconRuleChildAdapter.ViewHolder: the constructor assigns tv_name from a.d on
 * the item view, and unbind clears it.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class StaffIconRuleChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffIconRuleChildAdapter.ViewHolder target;

  public StaffIconRuleChildAdapter$ViewHolder_ViewBinding(StaffIconRuleChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = a.d(source, 2131363126, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffIconRuleChildAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}

/*
 * Unbinder for StaffIconRuleAdapter.ViewHolder: the constructor assigns four views from a.d on the
 * item view: the title, the button text, the picture button and the nested list. unbind nulls all
 * four, so the holder no longer references them.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class StaffIconRuleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffIconRuleAdapter.ViewHolder target;

  public StaffIconRuleAdapter$ViewHolder_ViewBinding(StaffIconRuleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
    target.tv_btn = a.d(source, 2131362945, "field 'tv_btn'", TextView.class);
    target.tv_create_pic = a.d(source, 2131362991, "field 'tv_create_pic'", TextView.class);
    target.recycler_view = a.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StaffIconRuleAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_btn = null;
    target.tv_create_pic = null;
    target.recycler_view = null;
  }
}

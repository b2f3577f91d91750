/*
 * Assigns and later clears the tv_title field of a CountrySelect2Adapter.ViewHolder.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CountrySelect2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private CountrySelect2Adapter.ViewHolder target;

  public CountrySelect2Adapter$ViewHolder_ViewBinding(CountrySelect2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.d(source,2131363244, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CountrySelect2Adapter.ViewHolder target = this.target;
    // Throws if unbind runs again after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

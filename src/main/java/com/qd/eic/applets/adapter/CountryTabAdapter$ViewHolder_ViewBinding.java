/*
 * Assigns tv_title and tv_line of a CountryTabAdapter.ViewHolder from a row view and nulls both on
 * unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CountryTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryTabAdapter.ViewHolder target;

  public CountryTabAdapter$ViewHolder_ViewBinding(CountryTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.d(source,2131363244, "field 'tv_title'", TextView.class);
    target.tv_line = Utils.d(source,2131363067, "field 'tv_line'", TextView.class);
  }

  @Override
  public void unbind() {
    CountryTabAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_line = null;
  }
}

/*
 * Assigns tv_title and iv_icon of a CountryProductAdapter.ViewHolder from a row view and nulls
 * both in unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CountryProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryProductAdapter.ViewHolder target;

  public CountryProductAdapter$ViewHolder_ViewBinding(CountryProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.d(source,2131363244, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.d(source,2131362229, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryProductAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind throw instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_icon = null;
  }
}

/*
 * Assigns tv_title, tv_select and ll_1 of a CountrySelectAdapter.ViewHolder from a row view and
 * nulls them on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CountrySelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountrySelectAdapter.ViewHolder target;

  /**
   * Each lookup passes the row view, an id, the field description and the expected class, with a
   * LinearLayout for ll_1.
   */
  public CountrySelectAdapter$ViewHolder_ViewBinding(CountrySelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.d(source,2131363244, "field 'tv_title'", TextView.class);
    target.tv_select = Utils.d(source,2131363194, "field 'tv_select'", TextView.class);
    target.ll_1 = Utils.d(source,2131362314, "field 'll_1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CountrySelectAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_select = null;
    target.ll_1 = null;
  }
}

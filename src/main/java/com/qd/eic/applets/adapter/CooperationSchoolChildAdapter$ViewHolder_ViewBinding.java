/*
 * Sets and later clears the tv_title field of a CooperationSchoolChildAdapter$ViewHolder.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CooperationSchoolChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CooperationSchoolChildAdapter$ViewHolder target;

  /**
   * Stores the holder for unbind and assigns tv_title from Utils.d, using the row view.
   */
  public CooperationSchoolChildAdapter$ViewHolder_ViewBinding(
      CooperationSchoolChildAdapter$ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.d(source,2131363244, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CooperationSchoolChildAdapter$ViewHolder target = this.target;
    // A repeated unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

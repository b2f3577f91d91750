/*
 * Binds the four TextViews of a MyPrizeAdapter.ViewHolder to their views under the given root
 * view, and clears them on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MyPrizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPrizeAdapter.ViewHolder target;

  public MyPrizeAdapter$ViewHolder_ViewBinding(MyPrizeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so ButterKnife's Utils throws if the id is missing or the view is
    // not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_prize = Utils.findRequiredViewAsType(source, R.id.tv_prize, "field 'tv_prize'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPrizeAdapter.ViewHolder target = this.target;
    // The null check makes a second unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.tv_title = null;
    target.tv_prize = null;
    target.tv_num = null;
    target.tv_time = null;
  }
}

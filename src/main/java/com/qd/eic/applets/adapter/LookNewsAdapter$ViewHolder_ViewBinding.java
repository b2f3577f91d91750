/*
 * Sets the tv_title and tv_line fields of a LookNewsAdapter.ViewHolder from the given root view,
 * and nulls both on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class LookNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookNewsAdapter.ViewHolder target;

  public LookNewsAdapter$ViewHolder_ViewBinding(LookNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
    target.tv_line = a.d(source, 2131363067, "field 'tv_line'", TextView.class);
  }

  @Override
  public void unbind() {
    LookNewsAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_line = null;
  }
}

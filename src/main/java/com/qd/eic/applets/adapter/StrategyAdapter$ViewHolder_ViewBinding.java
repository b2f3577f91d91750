/*
 * Unbinder for StrategyAdapter.ViewHolder: the constructor assigns the title, school name, date
 * text and icon views from a.d on the item view, and unbind nulls all four.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class StrategyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StrategyAdapter.ViewHolder target;

  public StrategyAdapter$ViewHolder_ViewBinding(StrategyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
    target.tv_school_name = a.d(source, 2131363186, "field 'tv_school_name'", TextView.class);
    target.tv_size = a.d(source, 2131363209, "field 'tv_size'", TextView.class);
    target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    StrategyAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_school_name = null;
    target.tv_size = null;
    target.iv_icon = null;
  }
}

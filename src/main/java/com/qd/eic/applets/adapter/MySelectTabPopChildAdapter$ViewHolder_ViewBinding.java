/*
 * Binds and clears the single title TextView of a MySelectTabPopChildAdapter.ViewHolder. The
 * constructor finds the view by id in the item view and stores it in the holder. unbind nulls both
 * that view and the kept target, so a second call throws.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MySelectTabPopChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MySelectTabPopChildAdapter.ViewHolder target;

  public MySelectTabPopChildAdapter$ViewHolder_ViewBinding(MySelectTabPopChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MySelectTabPopChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Looks up the four views of a MyShareAdapter.ViewHolder by id in the item view: the title and
 * time texts and the two images. It stores each one in the holder field of the same name. unbind
 * drops the target and then nulls those fields. A second unbind call throws IllegalStateException
 * because the target is already null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MyShareAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyShareAdapter.ViewHolder target;

  public MyShareAdapter$ViewHolder_ViewBinding(MyShareAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_name = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'iv_name'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyShareAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.iv_icon = null;
    target.iv_name = null;
  }
}

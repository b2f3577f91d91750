/*
 * Binds the title TextView and icon ImageView of a MyPushContentAdapter.ViewHolder, and clears
 * both on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MyPushContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyPushContentAdapter.ViewHolder target;

  public MyPushContentAdapter$ViewHolder_ViewBinding(MyPushContentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so ButterKnife's Utils throws if an id is missing or the view
    // type differs, naming the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyPushContentAdapter.ViewHolder target = this.target;
    // Once cleared, target is null, so another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields drops the holder's view references.
    target.tv_title = null;
    target.iv_icon = null;
  }
}

/*
 * Binds a MajorLocalAdapter row holder's title text and icon image to the views with matching ids
 * and releases them on unbind. A binding can be released once; a second unbind throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MajorLocalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MajorLocalAdapter.ViewHolder target;

  public MajorLocalAdapter$ViewHolder_ViewBinding(MajorLocalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both views are required; a missing id or a different view type throws during construction.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MajorLocalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_icon = null;
  }
}

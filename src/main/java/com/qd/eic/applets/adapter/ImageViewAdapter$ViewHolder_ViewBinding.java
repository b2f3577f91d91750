/*
 * Connects an ImageViewAdapter.ViewHolder to its single MyRatImageView. The constructor finds the
 * view by id and casts it, throwing if it is missing or of another type. unbind nulls the field
 * and throws if called twice.
 */
package com.qd.eic.applets.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.MyRatImageView;

public class ImageViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageViewAdapter.ViewHolder target;

  public ImageViewAdapter$ViewHolder_ViewBinding(ImageViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
  }

  @Override
  public void unbind() {
    ImageViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
  }
}

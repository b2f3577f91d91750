/*
 * Connects a BannerViewHolder to the views in its item layout. The constructor fills the holder's
 * two image fields from the source view, and unbind clears them again. One instance serves one
 * holder, and unbind succeeds only once.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class ImageStr1Adapter$BannerViewHolder_ViewBinding implements Unbinder {
  private ImageStr1Adapter.BannerViewHolder target;

  public ImageStr1Adapter$BannerViewHolder_ViewBinding(ImageStr1Adapter.BannerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the source has no view with this id, or if that view is not
    // an ImageView. A layout missing either view therefore fails when the holder is built, not
    // when the field is first used.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_video = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageStr1Adapter.BannerViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.iv_video = null;
  }
}

/*
 * Fills a SuggestDetailsAdapter.ViewHolder's iv_img and iv_video fields from the source view by id
 * and class in the constructor, and clears both in unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class SuggestDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestDetailsAdapter.ViewHolder target;

  public SuggestDetailsAdapter$ViewHolder_ViewBinding(SuggestDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = a.d(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.iv_video = a.d(source, R.id.iv_video, "field 'iv_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    SuggestDetailsAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call fails here rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.iv_video = null;
  }
}

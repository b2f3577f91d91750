/*
 * Fills the four view fields of a SuggestAdapter.ViewHolder (rl_add, iv_del, iv_img, tv_duration)
 * in the constructor. Each comes from the source view by its resource id and expected class, and
 * unbind sets all four back to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class SuggestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuggestAdapter.ViewHolder target;

  public SuggestAdapter$ViewHolder_ViewBinding(SuggestAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rl_add = a.d(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.iv_del = a.d(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    target.iv_img = a.d(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_duration = a.d(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_add = null;
    target.iv_del = null;
    target.iv_img = null;
    target.tv_duration = null;
  }
}

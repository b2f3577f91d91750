/*
 * Looks up the title and tips TextViews and the iv_icon ImageView of a
 * NewsLookBannerAdapter.BannerViewHolder by id in the item view, and stores them in the holder.
 * unbind releases its reference to the holder before nulling the three fields. A repeated call
 * therefore fails with IllegalStateException rather than clearing them twice.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class NewsLookBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private NewsLookBannerAdapter.BannerViewHolder target;

  public NewsLookBannerAdapter$BannerViewHolder_ViewBinding(
      NewsLookBannerAdapter.BannerViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsLookBannerAdapter.BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tips = null;
    target.iv_icon = null;
  }
}

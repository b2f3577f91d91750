/*
 * Connects ActiveMannerAdapter$BannerViewHolder's tv_title, tv_size and iv_icon to the same-id
 * views inside the given source view when it is constructed. unbind sets all three back to null.
 * Until this constructor runs, the holder's three fields stay null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ActiveMannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private ActiveMannerAdapter$BannerViewHolder target;

  public ActiveMannerAdapter$BannerViewHolder_ViewBinding(
      ActiveMannerAdapter$BannerViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActiveMannerAdapter$BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws IllegalStateException.
    this.target = null;

    target.tv_title = null;
    target.tv_size = null;
    target.iv_icon = null;
  }
}

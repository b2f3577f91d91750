/*
 * Connects the seven views of SchoolBannerAdapter.BannerViewHolder to views under a source view:
 * the two titles, the QS and US News rank lines, country, type and the icon. Each is set from a
 * call keyed by its resource id and field name. unbind nulls all seven fields and the stored
 * target.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class SchoolBannerAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private SchoolBannerAdapter.BannerViewHolder target;

  public SchoolBannerAdapter$BannerViewHolder_ViewBinding(SchoolBannerAdapter.BannerViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_e = a.d(source, R.id.tv_title_e, "field 'tv_title_e'", TextView.class);
    target.tv_qs = a.d(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
    target.tv_us = a.d(source, R.id.tv_us, "field 'tv_us'", TextView.class);
    target.tv_country = a.d(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_type = a.d(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolBannerAdapter.BannerViewHolder target = this.target;
    // A second unbind throws IllegalStateException, since the target was cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_title_e = null;
    target.tv_qs = null;
    target.tv_us = null;
    target.tv_country = null;
    target.tv_type = null;
    target.iv_icon = null;
  }
}

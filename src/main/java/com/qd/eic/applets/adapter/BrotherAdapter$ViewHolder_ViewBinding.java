/*
 * Binds the tv_title, tv_english, tv_country and iv_icon fields of BrotherAdapter.ViewHolder from
 * the item view by resource id and expected class. unbind releases them by setting each to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class BrotherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BrotherAdapter.ViewHolder target;

  public BrotherAdapter$ViewHolder_ViewBinding(BrotherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_english = a.d(source, R.id.tv_english, "field 'tv_english'", TextView.class);
    target.tv_country = a.d(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrotherAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeated unbind fails the null check above
    // rather than running twice.
    this.target = null;

    target.tv_title = null;
    target.tv_english = null;
    target.tv_country = null;
    target.iv_icon = null;
  }
}

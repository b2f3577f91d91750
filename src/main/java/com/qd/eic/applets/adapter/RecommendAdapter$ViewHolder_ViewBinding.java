/*
 * Fills the four view fields of a RecommendAdapter$ViewHolder by looking each id up in the given
 * item view with a.d, and clears them in unbind. unbind drops the stored target first, so a second
 * call finds it null and throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendAdapter$ViewHolder target;

  public RecommendAdapter$ViewHolder_ViewBinding(RecommendAdapter$ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_product_name = a.d(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_name = null;
    target.tv_product_name = null;
    target.iv_icon = null;
  }
}

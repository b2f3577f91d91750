/*
 * Connects each view field of a SearchAdapter.ViewHolder to its view in a row layout, and later
 * clears those fields. The constructor stores the holder and fills all twelve fields from the
 * source view by id. unbind drops the holder first and then sets every field back to null, so each
 * binding can be cleared only once.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private SearchAdapter.ViewHolder target;

  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.b(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type = Utils.b(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_c = Utils.b(source, R.id.tv_c, "field 'tv_c'", TextView.class);
    target.tv_qs = Utils.b(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
    target.tv_us = Utils.b(source, R.id.tv_us, "field 'tv_us'", TextView.class);
    target.tv_en = Utils.b(source, R.id.tv_en, "field 'tv_en'", TextView.class);
    target.tv_name = Utils.b(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tag = Utils.b(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_time = Utils.b(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_icon = Utils.b(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_icon_1 = Utils.b(source, R.id.iv_icon_1, "field 'iv_icon_1'", ImageView.class);
    target.iv_icon_2 = Utils.b(source, R.id.iv_icon_2, "field 'iv_icon_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws, rather than clearing the holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_type = null;
    target.tv_c = null;
    target.tv_qs = null;
    target.tv_us = null;
    target.tv_en = null;
    target.tv_name = null;
    target.tv_tag = null;
    target.tv_time = null;
    target.iv_icon = null;
    target.iv_icon_1 = null;
    target.iv_icon_2 = null;
  }
}

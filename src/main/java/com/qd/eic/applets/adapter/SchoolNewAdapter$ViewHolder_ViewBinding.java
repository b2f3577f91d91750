/*
 * Looks up the twelve row views of SchoolNewAdapter.ViewHolder in an inflated item view, stores
 * them in the holder's fields, and nulls them again on unbind. Compared with the SchoolNew1Adapter
 * binding, it adds three year-title views, tv_qs_title, tv_us_title and tv_the_title. The
 * constructor binds everything at once. unbind clears its own target first, so it can run only
 * once.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SchoolNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolNewAdapter.ViewHolder target;

  /**
   * Any id that is missing from source, or bound to a view of another type, throws right away with
   * the field name in the message. The item layout must therefore contain all twelve ids.
   */
  public SchoolNewAdapter$ViewHolder_ViewBinding(SchoolNewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.tv_title_e = Utils.findRequiredViewAsType(source, R.id.tv_title_e, "field 'tv_title_e'", TextView.class);
    target.tv_qs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
    target.tv_us = Utils.findRequiredViewAsType(source, R.id.tv_us, "field 'tv_us'", TextView.class);
    target.tv_the = Utils.findRequiredViewAsType(source, R.id.tv_the, "field 'tv_the'", TextView.class);
    target.tv_qs_title = Utils.findRequiredViewAsType(source, R.id.tv_qs_title, "field 'tv_qs_title'", TextView.class);
    target.tv_us_title = Utils.findRequiredViewAsType(source, R.id.tv_us_title, "field 'tv_us_title'", TextView.class);
    target.tv_the_title = Utils.findRequiredViewAsType(source, R.id.tv_the_title, "field 'tv_the_title'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SchoolNewAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_bg = null;
    target.tv_title_e = null;
    target.tv_qs = null;
    target.tv_us = null;
    target.tv_the = null;
    target.tv_qs_title = null;
    target.tv_us_title = null;
    target.tv_the_title = null;
    target.tv_country = null;
    target.tv_type = null;
    target.iv_icon = null;
  }
}

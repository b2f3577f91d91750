/*
 * Binds GoodNews1Activity's banner, heading, button and index list from the inflated view by id,
 * after the base class binds its own fields. ButterKnife throws if any id is missing or belongs to
 * another view type.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class GoodNews1Activity_ViewBinding extends BaseActivity_ViewBinding {
  public GoodNews1Activity_ViewBinding(GoodNews1Activity target, View source) {
    // The base binding runs first, so the base fields are set before these four.
    super(target, source);

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.rv_index = Utils.findRequiredViewAsType(source, R.id.rv_index, "field 'rv_index'", RecyclerView.class);
  }
}

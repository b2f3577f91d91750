/*
 * Binds the LookNewFragment view fields to views found by id under a given root, and clears them
 * again. The constructor fills every field immediately. unbind nulls the same fields so the
 * fragment stops holding views, and it may run only once per binding.
 */
package com.qd.eic.applets.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.youth.banner.Banner;

public class LookNewFragment_ViewBinding implements Unbinder {
  private LookNewFragment target;

  /**
   * Each Utils.findRequiredViewAsType lookup fails if the id is missing from the layout or the
   * view has another type. The quoted field name appears in that error, so a layout without any
   * one of these ids cannot be bound.
   */
  public LookNewFragment_ViewBinding(LookNewFragment target, View source) {
    this.target = target;

    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_in_1 = Utils.findRequiredViewAsType(source, R.id.iv_in_1, "field 'iv_in_1'", ImageView.class);
    target.iv_in_2 = Utils.findRequiredViewAsType(source, R.id.iv_in_2, "field 'iv_in_2'", ImageView.class);
    target.iv_in_3 = Utils.findRequiredViewAsType(source, R.id.iv_in_3, "field 'iv_in_3'", ImageView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.rv_look_tab1 = Utils.findRequiredViewAsType(source, R.id.rv_look_tab1, "field 'rv_look_tab1'", RecyclerView.class);
    target.rv_look_tab2 = Utils.findRequiredViewAsType(source, R.id.rv_look_tab2, "field 'rv_look_tab2'", RecyclerView.class);
    target.rv_look_tab3 = Utils.findRequiredViewAsType(source, R.id.rv_look_tab3, "field 'rv_look_tab3'", RecyclerView.class);
    target.rv_look_tab4 = Utils.findRequiredViewAsType(source, R.id.rv_look_tab4, "field 'rv_look_tab4'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_ranking = Utils.findRequiredViewAsType(source, R.id.ll_ranking, "field 'll_ranking'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LookNewFragment target = this.target;
    // The target reference is cleared before the fields, so a second unbind finds null and throws
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.iv_back = null;
    target.iv_in_1 = null;
    target.iv_in_2 = null;
    target.iv_in_3 = null;
    target.tv_header_title = null;
    target.banner = null;
    target.rv_tab = null;
    target.rv_look_tab1 = null;
    target.rv_look_tab2 = null;
    target.rv_look_tab3 = null;
    target.rv_look_tab4 = null;
    target.rv_list = null;
    target.ll_ranking = null;
  }
}

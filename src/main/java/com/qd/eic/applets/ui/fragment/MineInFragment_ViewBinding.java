/*
 * Binds MineInFragment's view fields to a source view tree and later clears them, implementing
 * butterknife's Unbinder. The constructor assigns every @BindView field of the fragment once, and
 * unbind resets the same fields and drops the target. Unbind may run only once per binding, after
 * construction. The ids used here must be present in the source view, and each field added to the
 * fragment needs a line in both methods.
 */
package com.qd.eic.applets.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class MineInFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private MineInFragment target;

  /**
   * Each assignment calls a.d with the source view, a layout id, a text naming the field and the
   * class the field expects; the order of these lines does not matter since each touches a
   * separate field.
   */
  public MineInFragment_ViewBinding(MineInFragment target, View source) {
    this.target = target;

    target.ll_login = a.d(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.tv_change = a.d(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.ll_login_success = a.d(source, R.id.ll_login_success, "field 'll_login_success'", LinearLayout.class);
    target.iv_head = a.d(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_pic = a.d(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_edit_info = a.d(source, R.id.tv_edit_info, "field 'tv_edit_info'", TextView.class);
    target.iv_message = a.d(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.iv_setting = a.d(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    target.ll_mine_info = a.d(source, R.id.ll_mine_info, "field 'll_mine_info'", LinearLayout.class);
    target.tv_integral = a.d(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_to_shop = a.d(source, R.id.tv_to_shop, "field 'tv_to_shop'", TextView.class);
    target.tv_money = a.d(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.ll_more_point = a.d(source, R.id.ll_more_point, "field 'll_more_point'", LinearLayout.class);
    target.rv_point = a.d(source, R.id.rv_point, "field 'rv_point'", RecyclerView.class);
    target.rv_tools2 = a.d(source, R.id.rv_tools2, "field 'rv_tools2'", RecyclerView.class);
    target.rv_tools1 = a.d(source, R.id.rv_tools1, "field 'rv_tools1'", RecyclerView.class);
    target.rv_tools = a.d(source, R.id.rv_tools, "field 'rv_tools'", RecyclerView.class);
    target.ll_phone = a.d(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_about_us = a.d(source, R.id.ll_about_us, "field 'll_about_us'", LinearLayout.class);
    target.ll_shop = a.d(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_order = a.d(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
    target.ll_coin = a.d(source, R.id.ll_coin, "field 'll_coin'", LinearLayout.class);
    target.ll_integral = a.d(source, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so clearing this.target still leaves the fragment reachable for the
    // resets below.
    MineInFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, so the fragment holds none of these views after
    // unbind.
    target.ll_login = null;
    target.tv_change = null;
    target.ll_login_success = null;
    target.iv_head = null;
    target.tv_name = null;
    target.iv_pic = null;
    target.tv_edit_info = null;
    target.iv_message = null;
    target.iv_setting = null;
    target.ll_mine_info = null;
    target.tv_integral = null;
    target.tv_to_shop = null;
    target.tv_money = null;
    target.ll_more_point = null;
    target.rv_point = null;
    target.rv_tools2 = null;
    target.rv_tools1 = null;
    target.rv_tools = null;
    target.ll_phone = null;
    target.ll_about_us = null;
    target.ll_shop = null;
    target.ll_order = null;
    target.ll_coin = null;
    target.ll_integral = null;
  }
}

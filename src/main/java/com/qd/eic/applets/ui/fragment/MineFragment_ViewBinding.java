/*
 * Connects a MineFragment to the views of its inflated layout and later releases them,
 * implementing butterknife's Unbinder. The constructor fills every view field of the target at
 * once from one source view. Unbind nulls the same fields and drops the target, so the two must
 * run in that order and unbind only once. The field list here has to match both the fields
 * MineFragment declares and the ids its layout holds, since each assignment names both.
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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays set from construction until unbind, and null
   * afterwards marks the binding as spent.
   */
  private MineFragment target;

  /**
   * Runs once per binding; source is the view tree the ids are resolved against, so it must
   * already hold every id used below.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each line assigns one field the result of a.d, given the source view, a layout id, a text
    // naming the field, and the class the field expects; the target's fields must stay accessible
    // from this package for these assignments to compile.
    target.tv_login = a.d(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.rv_tools_1 = a.d(source, R.id.rv_tools_1, "field 'rv_tools_1'", RecyclerView.class);
    target.rv_tools_2 = a.d(source, R.id.rv_tools_2, "field 'rv_tools_2'", RecyclerView.class);
    target.rv_tools_3 = a.d(source, R.id.rv_tools_3, "field 'rv_tools_3'", RecyclerView.class);
    target.rv_tools_4 = a.d(source, R.id.rv_tools_4, "field 'rv_tools_4'", RecyclerView.class);
    target.rv_tools_5 = a.d(source, R.id.rv_tools_5, "field 'rv_tools_5'", RecyclerView.class);
    target.ll_about = a.d(source, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    target.ll_login_succ = a.d(source, R.id.ll_login_succ, "field 'll_login_succ'", LinearLayout.class);
    target.ll_login_out = a.d(source, R.id.ll_login_out, "field 'll_login_out'", LinearLayout.class);
    target.ll_register_out = a.d(source, R.id.ll_register_out, "field 'll_register_out'", LinearLayout.class);
    target.ll_login = a.d(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.ll_staff = a.d(source, R.id.ll_staff, "field 'll_staff'", LinearLayout.class);
    target.ll_service = a.d(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    target.iv_head = a.d(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_money = a.d(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_intro = a.d(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
    target.tv_edit_info = a.d(source, R.id.tv_edit_info, "field 'tv_edit_info'", TextView.class);
    target.tv_phone = a.d(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_message = a.d(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.iv_pic = a.d(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.tv_message_size = a.d(source, R.id.tv_message_size, "field 'tv_message_size'", TextView.class);
    target.ll_shop = a.d(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.tv_to_coin = a.d(source, R.id.tv_to_coin, "field 'tv_to_coin'", TextView.class);
    target.tv_coin = a.d(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.tv_integral = a.d(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_to_integral = a.d(source, R.id.tv_to_integral, "field 'tv_to_integral'", TextView.class);
    target.tv_to_integral2 = a.d(source, R.id.tv_to_integral2, "field 'tv_to_integral2'", TextView.class);
    target.ll_my_staff_record = a.d(source, R.id.ll_my_staff_record, "field 'll_my_staff_record'", LinearLayout.class);
    target.ll_staff_icon = a.d(source, R.id.ll_staff_icon, "field 'll_staff_icon'", LinearLayout.class);
    target.ll_share = a.d(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_my_integral_normal = a.d(source, R.id.ll_my_integral_normal, "field 'll_my_integral_normal'", LinearLayout.class);
    target.ll_my_integral = a.d(source, R.id.ll_my_integral, "field 'll_my_integral'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the resets below still reach the
    // fragment while any later call sees null.
    MineFragment target = this.target;
    // A repeated call throws rather than silently doing nothing, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the fragment with no references to these views once unbind
    // returns; this list mirrors the constructor's, and a field added there must be cleared here
    // too.
    target.tv_login = null;
    target.rv_tools_1 = null;
    target.rv_tools_2 = null;
    target.rv_tools_3 = null;
    target.rv_tools_4 = null;
    target.rv_tools_5 = null;
    target.ll_about = null;
    target.ll_login_succ = null;
    target.ll_login_out = null;
    target.ll_register_out = null;
    target.ll_login = null;
    target.ll_staff = null;
    target.ll_service = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_money = null;
    target.tv_intro = null;
    target.tv_edit_info = null;
    target.tv_phone = null;
    target.iv_message = null;
    target.iv_pic = null;
    target.tv_message_size = null;
    target.ll_shop = null;
    target.tv_to_coin = null;
    target.tv_coin = null;
    target.tv_integral = null;
    target.tv_to_integral = null;
    target.tv_to_integral2 = null;
    target.ll_my_staff_record = null;
    target.ll_staff_icon = null;
    target.ll_share = null;
    target.ll_my_integral_normal = null;
    target.ll_my_integral = null;
  }
}

/*
 * Declares view references for one screen, each tied by @BindView to the layout id of the same
 * name. They include image views, text views, many LinearLayout sections and the five
 * RecyclerViews rv_tools_1 to rv_tools_5. The class adds no methods of its own, so these fields
 * stay null until a binder assigns them. They keep package access because a binder in the same
 * package must write them directly, as LookNewFragment_ViewBinding does for LookNewFragment.
 */
package com.qd.eic.applets.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class MineFragment extends cn.droidlover.xdroidmvp.mvp.XFragment {

    @BindView(R.id.iv_head)
    ImageView iv_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.ll_staff)
    LinearLayout ll_staff;

    @BindView(R.id.ll_staff_icon)
    LinearLayout ll_staff_icon;

    @BindView(R.id.ll_my_integral)
    LinearLayout ll_my_integral;

    @BindView(R.id.ll_my_integral_normal)
    LinearLayout ll_my_integral_normal;

    @BindView(R.id.iv_pic)
    ImageView iv_pic;

    @BindView(R.id.ll_login_out)
    LinearLayout ll_login_out;

    @BindView(R.id.ll_login)
    LinearLayout ll_login;

    @BindView(R.id.ll_register_out)
    LinearLayout ll_register_out;

    @BindView(R.id.ll_login_succ)
    LinearLayout ll_login_succ;

    @BindView(R.id.rv_tools_1)
    RecyclerView rv_tools_1;

    @BindView(R.id.rv_tools_2)
    RecyclerView rv_tools_2;

    @BindView(R.id.rv_tools_3)
    RecyclerView rv_tools_3;

    @BindView(R.id.rv_tools_4)
    RecyclerView rv_tools_4;

    @BindView(R.id.rv_tools_5)
    RecyclerView rv_tools_5;

    @BindView(R.id.ll_about)
    LinearLayout ll_about;

    @BindView(R.id.ll_service)
    LinearLayout ll_service;

    @BindView(R.id.ll_share)
    LinearLayout ll_share;

    @BindView(R.id.tv_edit_info)
    TextView tv_edit_info;

    @BindView(R.id.iv_message)
    ImageView iv_message;

    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_message_size)
    TextView tv_message_size;

    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    @BindView(R.id.ll_my_staff_record)
    LinearLayout ll_my_staff_record;


    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_coin)
    TextView tv_coin;
    @BindView(R.id.tv_to_coin)
    TextView tv_to_coin;

    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_to_integral)
    TextView tv_to_integral;
    @BindView(R.id.tv_to_integral2)
    TextView tv_to_integral2;


}

/*
 * Declares the home screen's views as fields, each injected by ButterKnife from a layout id, with
 * HomeFragmentPresenter as the presenter type argument. The class has no methods of its own and
 * holds only these bindings. They cover banners, several lists, two hot slots, tools and product
 * sections, and overseas, school and report sections with their containers.
 */
package com.qd.eic.applets.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.qd.eic.applets.R;
import com.qd.eic.applets.present.HomeFragmentPresenter;
import com.youth.banner.Banner;

public class HomeFragment extends XFragment<HomeFragmentPresenter> {
    /**
     * Seven Banner fields are bound in all: banner, banner1, banner_active, banner_hot_content,
     * banner_overseas, banner_school and banner_report.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.rv_tools)
    RecyclerView rv_tools;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.tv_product)
    TextView tv_product;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rv_hot_activity)
    RecyclerView rv_hot_activity;
    @BindView(R.id.banner1)
    Banner banner1;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ll_advantage)
    LinearLayout ll_advantage;
    @BindView(R.id.rv_advantage)
    RecyclerView rv_advantage;
    @BindView(R.id.tv_advantage)
    TextView tv_advantage;
    /**
     * Hot slots 2 and 3 each bind the same five views: an image, a second image, a title, tips and
     * a container. Code for one slot matches the other's with only the suffix changed.
     */
    @BindView(R.id.iv_hot_2)
    ImageView iv_hot_2;
    @BindView(R.id.iv_in_2)
    ImageView iv_in_2;
    @BindView(R.id.tv_hot_2_title)
    TextView tv_hot_2_title;
    @BindView(R.id.tv_hot_2_tips)
    TextView tv_hot_2_tips;
    @BindView(R.id.ll_hot_2)
    LinearLayout ll_hot_2;
    @BindView(R.id.iv_hot_3)
    ImageView iv_hot_3;
    @BindView(R.id.iv_in_3)
    ImageView iv_in_3;
    @BindView(R.id.tv_hot_3_title)
    TextView tv_hot_3_title;
    @BindView(R.id.tv_hot_3_tips)
    TextView tv_hot_3_tips;
    @BindView(R.id.ll_hot_3)
    LinearLayout ll_hot_3;
    @BindView(R.id.rv_case)
    RecyclerView rv_case;
    @BindView(R.id.ll_recommend)
    LinearLayout ll_recommend;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.tv_main)
    TextView tv_main;
    /**
     * rv_search is bound as a RelativeLayout and ll_bg as a TextView. Code must use them through
     * these declared types, whatever their prefixes suggest.
     */
    @BindView(R.id.rv_search)
    RelativeLayout rv_search;
    @BindView(R.id.rl_image)
    RelativeLayout rl_image;
    @BindView(R.id.ll_bg)
    TextView ll_bg;
    @BindView(R.id.banner_active)
    Banner banner_active;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.iv_about_1)
    ImageView iv_about_1;
    @BindView(R.id.rv_tools_1)
    RecyclerView rv_tools_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.rv_tools_product)
    RecyclerView rv_tools_product;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.banner_hot_content)
    Banner banner_hot_content;
    @BindView(R.id.rv_hot_content)
    RecyclerView rv_hot_content;
    @BindView(R.id.ll_content1)
    LinearLayout ll_content1;
    /**
     * Overseas, school and report each pair a Banner with a LinearLayout container, bound as
     * ll_overseas, ll_school and ll_report further down.
     */
    @BindView(R.id.banner_overseas)
    Banner banner_overseas;
    @BindView(R.id.banner_school)
    Banner banner_school;
    @BindView(R.id.banner_report)
    Banner banner_report;
    @BindView(R.id.ll_overseas)
    LinearLayout ll_overseas;
    @BindView(R.id.ll_school)
    LinearLayout ll_school;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.iv_in_1)
    ImageView iv_in_1;
    @BindView(R.id.ll_tools_1)
    LinearLayout ll_tools_1;
    @BindView(R.id.ll_active)
    LinearLayout ll_active;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_case)
    LinearLayout ll_case;
}

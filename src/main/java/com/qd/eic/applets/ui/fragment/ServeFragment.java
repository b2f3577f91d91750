/*
 * Declares the view fields of a page with a banner, a header bar, two tool lists and a search
 * area; ServeFragment_ViewBinding fills them, and no behavior is defined here.
 */
package com.qd.eic.applets.ui.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.qd.eic.applets.R;
import com.youth.banner.Banner;

/**
 * Every field is assigned by ServeFragment_ViewBinding and set to null again by its unbind.
 */
public class ServeFragment extends XFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.rv_tools_1)
    RecyclerView rv_tools_1;
    @BindView(R.id.rv_tools_2)
    RecyclerView rv_tools_2;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
}

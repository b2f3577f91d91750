/*
 * Declares the views of an XFragment screen. Each @BindView field is left package-visible so
 * LookFragment_ViewBinding can assign the view found under that id.
 */
package com.qd.eic.applets.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.NoSwipeViewPager;

public class LookFragment extends cn.droidlover.xdroidmvp.mvp.XFragment {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tl_style)
    TabLayout tl_style;
    @BindView(R.id.vp)
    NoSwipeViewPager vp;
}

/*
 * Declares the view fields of a page with a tab row, a NoSwipeViewPager, a search icon and a
 * header bar; this class defines no behavior of its own.
 */
package com.qd.eic.applets.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.google.android.material.tabs.TabLayout;
import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.NoSwipeViewPager;

public class VideoFragment extends XFragment {

    @BindView(R.id.tl_style)
    TabLayout tl_style;
    /**
     * Declared as NoSwipeViewPager, so the layout view with id vp must be that type.
     */
    @BindView(R.id.vp)
    NoSwipeViewPager vp;
    @BindView(R.id.iv_search_report)
    ImageView iv_search_report;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
}

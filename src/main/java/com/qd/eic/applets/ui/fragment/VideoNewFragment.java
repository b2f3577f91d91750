/*
 * Declares thirteen view fields of a video screen, each tagged with @BindView and its layout id,
 * and has no behavior of its own; VideoNewFragment_ViewBinding writes and clears these fields
 * directly.
 */
package com.qd.eic.applets.ui.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.qd.eic.applets.R;
import com.youth.banner.Banner;

public class VideoNewFragment extends XFragment {
    /**
     * These fields stay package-private because the binding class in this package assigns them
     * directly, so making one private would stop that class from compiling.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_tab_list)
    RecyclerView rv_tab_list;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_living)
    RecyclerView rv_living;
    @BindView(R.id.rv_hot_video)
    RecyclerView rv_hot_video;
    @BindView(R.id.ll_living)
    LinearLayout ll_living;
    @BindView(R.id.ll_tab1)
    LinearLayout ll_tab1;
    @BindView(R.id.ll_tab2)
    LinearLayout ll_tab2;
    @BindView(R.id.ll_video_more)
    LinearLayout ll_video_more;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
}

/*
 * Declares three RecyclerViews and three LinearLayouts bound by id, on top of BaseFragment's
 * views. It adds no methods or behavior of its own.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class LiveFragment extends BaseFragment {

    @BindView(R.id.rv_living)
    RecyclerView rv_living;
    @BindView(R.id.rv_play_back)
    RecyclerView rv_play_back;
    @BindView(R.id.rv_hot_video)
    RecyclerView rv_hot_video;
    @BindView(R.id.ll_play_back)
    LinearLayout ll_play_back;
    @BindView(R.id.ll_living)
    LinearLayout ll_living;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
}

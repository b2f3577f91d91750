/*
 * Adds three ImageViews, iv_in_1 to iv_in_3, and an rv_look_tab list to the base screen, and
 * overrides no BaseFragment method.
 */
package com.qd.eic.applets.ui.fragment.look;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

/**
 * 榜单页面
 */
public class RankingFragment extends BaseFragment {

    @BindView(R.id.iv_in_1)
    ImageView iv_in_1;
    @BindView(R.id.iv_in_2)
    ImageView iv_in_2;
    @BindView(R.id.iv_in_3)
    ImageView iv_in_3;

    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;

}

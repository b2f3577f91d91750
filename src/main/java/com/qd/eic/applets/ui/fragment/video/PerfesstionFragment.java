/*
 * Adds two RecyclerViews, rv_look_tab and rv_tab_1, to the views inherited from BaseFragment.
 */
package com.qd.eic.applets.ui.fragment.video;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class PerfesstionFragment extends BaseFragment {

    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;
}

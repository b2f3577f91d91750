/*
 * Adds four RecyclerView fields, bound by CountryFragment_ViewBinding, to the views inherited from
 * BaseFragment. It has no behavior of its own.
 */
package com.qd.eic.applets.ui.fragment.video;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class CountryFragment extends BaseFragment {

    @BindView(R.id.rv_tools)
    RecyclerView rv_tools;
    @BindView(R.id.rv_jytz)
    RecyclerView rv_jytz;
    @BindView(R.id.rv_news_z)
    RecyclerView rv_news_z;
    @BindView(R.id.rv_lxbk)
    RecyclerView rv_lxbk;
}

/*
 * Adds one rv_look_tab list to the base screen and overrides none of its methods.
 */
package com.qd.eic.applets.ui.fragment.look;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

/**
 * 小白页面
 */
public class XiaobaiFragment extends BaseFragment {

    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;

}

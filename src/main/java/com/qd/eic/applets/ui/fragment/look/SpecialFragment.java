/*
 * Extends the base screen with an rv_look_tab list and inherits all other behaviour.
 */
package com.qd.eic.applets.ui.fragment.look;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

/**
 * 专题页面
 */
public class SpecialFragment extends BaseFragment {

    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;

}

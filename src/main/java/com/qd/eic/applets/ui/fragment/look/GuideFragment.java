/*
 * Adds an rv_look_tab list to the base screen and overrides nothing from BaseFragment.
 */
package com.qd.eic.applets.ui.fragment.look;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class GuideFragment extends BaseFragment {

    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;

}

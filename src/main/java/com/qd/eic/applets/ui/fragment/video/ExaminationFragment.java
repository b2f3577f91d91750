/*
 * Adds one RecyclerView, rv_look_tab, to the views it inherits from BaseFragment.
 */
package com.qd.eic.applets.ui.fragment.video;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class ExaminationFragment extends BaseFragment {

    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
}

/*
 * Fragment that declares one list view, rv_look_tab, which VipFragment_ViewBinding fills in.
 */
package com.qd.eic.applets.ui.fragment.video;

import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.applets.R;

import butterknife.BindView;

public class VipFragment extends BaseFragment {

    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;

}

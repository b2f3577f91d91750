/*
 * Extends BaseFragment with nine bound views: five RecyclerViews, two title TextViews and two
 * LinearLayouts. It adds no methods, so d() still returns 0 and the other inherited overrides stay
 * empty.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class UniversityFragment extends BaseFragment {

    @BindView(R.id.rv_living)
    RecyclerView rv_living;
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    @BindView(R.id.rv_university_order)
    RecyclerView rv_university_order;
    @BindView(R.id.rv_gfrz)
    RecyclerView rv_gfrz;
    @BindView(R.id.rv_1v1)
    RecyclerView rv_1v1;
    @BindView(R.id.tv_title_university_order)
    TextView tv_title_university_order;
    @BindView(R.id.tv_title_gfrz)
    TextView tv_title_gfrz;
    @BindView(R.id.ll_1v1)
    LinearLayout ll_1v1;
    @BindView(R.id.ll_living)
    LinearLayout ll_living;
}

/*
 * Adds a RelativeLayout and a title TextView to the base screen and leaves BaseFragment's loading
 * behaviour unchanged.
 */
package com.qd.eic.applets.ui.fragment.look;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class HotSpotFragment extends BaseFragment {

    @BindView(R.id.rl_hot_spot)
    RelativeLayout rl_hot_spot;

    @BindView(R.id.tv_hot_spot_title)
    TextView tv_hot_spot_title;

}

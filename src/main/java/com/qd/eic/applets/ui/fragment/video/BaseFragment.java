/*
 * Common parent of the video fragments. It declares the banner, recycler_view and scroll views
 * that every subclass inherits, returns 0 from d(), and leaves its other overrides empty.
 * Subclasses such as CountryFragment and LiveFragment add only view fields.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;
import com.youth.banner.Banner;

public class BaseFragment extends cn.droidlover.xdroidmvp.mvp.XFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @Override
    public int d() {
        return 0;
    }

    @Override
    public void q(Bundle savedInstanceState) {
    }

    @Override
    public void k() {
    }

    @Override
    public Object h() {
        return null;
    }
}

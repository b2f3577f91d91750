/*
 * Fills and clears five view fields of a VideoFragment. The constructor assigns each field from
 * the source view by its resource id, and unbind drops the stored target before setting those same
 * fields back to null.
 */
package com.qd.eic.applets.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.google.android.material.tabs.TabLayout;
import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.NoSwipeViewPager;

public class VideoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null state is what makes a second
     * unbind throw.
     */
    private VideoFragment target;

    
    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        this.target = target;

        // Each call passes the resource id and a description naming the field, in the same order
        // unbind later clears them.
        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_search_report = a.d(source, R.id.iv_search_report, "field 'iv_search_report'", ImageView.class);
        target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.tl_style = a.d(source, R.id.tl_style, "field 'tl_style'", TabLayout.class);
        target.vp = a.d(source, R.id.vp, "field 'vp'", NoSwipeViewPager.class);
    }

    @Override
    public void unbind() {
        VideoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_back = null;
        target.iv_search_report = null;
        target.tv_header_title = null;
        target.tl_style = null;
        target.vp = null;
    }
}

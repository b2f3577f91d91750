/*
 * Wires every one of the thirteen @BindView fields of VideoNewFragment. The constructor assigns
 * each field from the source view using its R.id and a description naming the field, and unbind
 * clears them all. The stored target is the only state: it is set once at construction and nulled
 * at the first unbind, so one object serves a single bind and unbind cycle.
 */
package com.qd.eic.applets.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;
import com.youth.banner.Banner;

public class VideoNewFragment_ViewBinding implements Unbinder {
    /**
     * Keeping this reference lets unbind reach the fragment later, and nulling it marks the
     * binding as spent.
     */
    private VideoNewFragment target;

    public VideoNewFragment_ViewBinding(VideoNewFragment target, View source) {
        this.target = target;

        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.banner = a.d(source, R.id.banner, "field 'banner'", Banner.class);
        target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.rv_tab_list = a.d(source, R.id.rv_tab_list, "field 'rv_tab_list'", RecyclerView.class);
        target.rv_list = a.d(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.rv_living = a.d(source, R.id.rv_living, "field 'rv_living'", RecyclerView.class);
        target.rv_hot_video = a.d(source, R.id.rv_hot_video, "field 'rv_hot_video'", RecyclerView.class);
        target.ll_living = a.d(source, R.id.ll_living, "field 'll_living'", LinearLayout.class);
        target.ll_tab1 = a.d(source, R.id.ll_tab1, "field 'll_tab1'", LinearLayout.class);
        target.ll_tab2 = a.d(source, R.id.ll_tab2, "field 'll_tab2'", LinearLayout.class);
        target.ll_video_more = a.d(source, R.id.ll_video_more, "field 'll_video_more'", LinearLayout.class);
        target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local so it can be nulled first, and a second call fails fast
        // with IllegalStateException instead of touching the fragment again.
        VideoNewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references after the view is gone means the fragment no longer holds its
        // old view hierarchy.
        target.iv_back = null;
        target.tv_header_title = null;
        target.banner = null;
        target.rv_tab = null;
        target.rv_tab_list = null;
        target.rv_list = null;
        target.rv_living = null;
        target.rv_hot_video = null;
        target.ll_living = null;
        target.ll_tab1 = null;
        target.ll_tab2 = null;
        target.ll_video_more = null;
        target.scroll = null;
    }
}

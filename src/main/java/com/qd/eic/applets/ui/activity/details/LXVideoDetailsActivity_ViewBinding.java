/*
 * Wires the nine view fields of LXVideoDetailsActivity to an inflated view and later clears them.
 * The constructor lets the base binding run first and then assigns each field from a.d. Each a.d
 * call gets the source view, a layout id, a label naming the field and the expected view class.
 * unbind nulls the same fields and only then calls the base unbind, so this class's fields are
 * released before the base ones.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class LXVideoDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private LXVideoDetailsActivity target;

    public LXVideoDetailsActivity_ViewBinding(LXVideoDetailsActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.rl_video = a.d(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
        target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.web_view = a.d(source, R.id.web_view, "field 'web_view'", WebView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_tag = a.d(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LXVideoDetailsActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding instance can be
        // unbound only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so any later call on this
        // binding reaches the check above.
        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.tv_size = null;
        target.iv_icon = null;
        target.rl_video = null;
        target.scroll = null;
        target.web_view = null;
        target.recycler_view = null;
        target.rv_tag = null;

        super.unbind();
    }
}

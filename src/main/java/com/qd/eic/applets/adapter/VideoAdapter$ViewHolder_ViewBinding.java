/*
 * Fills the three view fields of a VideoAdapter.ViewHolder when constructed and clears them again
 * in unbind. The constructor keeps the holder in target, and unbind can run only once because it
 * nulls target before it clears the fields.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {

    private VideoAdapter.ViewHolder target;

    public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.rv_tag = a.d(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title = null;
        target.iv_icon = null;
        target.rv_tag = null;
    }
}

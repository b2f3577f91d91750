/*
 * Assigns the two title views of a VideoTabAdapter.ViewHolder on construction, and in unbind nulls
 * them together with the stored holder.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class VideoTabAdapter$ViewHolder_ViewBinding implements Unbinder {

    private VideoTabAdapter.ViewHolder target;

    public VideoTabAdapter$ViewHolder_ViewBinding(VideoTabAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title_1 = a.d(source, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
        target.tv_title_2 = a.d(source, R.id.tv_title_2, "field 'tv_title_2'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoTabAdapter.ViewHolder target = this.target;
        // target is nulled before the fields, so any unbind after the first fails here with
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_title_1 = null;
        target.tv_title_2 = null;
    }
}

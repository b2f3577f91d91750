/*
 * Fills the six view fields of a TopicAdapter.ViewHolder from an item view and clears them again.
 * The constructor assigns each field from a.d, called with source, a view id, a field label and
 * the class the field expects. unbind nulls the same fields and can run only once per binding.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class TopicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TopicAdapter.ViewHolder target;

    public TopicAdapter$ViewHolder_ViewBinding(TopicAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_index = a.d(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.tv_content = a.d(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_read = a.d(source, R.id.tv_read, "field 'tv_read'", TextView.class);
        target.tv_write = a.d(source, R.id.tv_write, "field 'tv_write'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        TopicAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws, so unbind must be called at most
        // once for each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_index = null;
        target.tv_content = null;
        target.tv_read = null;
        target.tv_write = null;
        target.iv_icon = null;
    }
}

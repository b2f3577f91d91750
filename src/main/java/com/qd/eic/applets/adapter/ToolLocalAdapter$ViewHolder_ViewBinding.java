/*
 * Binds the title, type text and icon views of a ToolLocalAdapter.ViewHolder by numeric id from
 * the row's root view, and unbind clears them again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ToolLocalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ToolLocalAdapter.ViewHolder target;

    public ToolLocalAdapter$ViewHolder_ViewBinding(ToolLocalAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.tv_type = a.d(source, 2131363265, "field 'tv_type'", TextView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Clearing this.target before the fields means only the first unbind succeeds; later calls
        // throw IllegalStateException.
        ToolLocalAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.tv_type = null;
            target.iv_icon = null;
        }
    }
}

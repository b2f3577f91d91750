/*
 * Attaches the three text views of a HighWordAdapter.ViewHolder to its row by id and lets them be
 * released once through unbind. Any missing or mistyped id fails at construction time.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class HighWordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HighWordAdapter.ViewHolder target;

    public HighWordAdapter$ViewHolder_ViewBinding(HighWordAdapter.ViewHolder viewHolder, View view) {
        // target stays set only until unbind runs; that null check is what makes a second unbind
        // call throw.
        this.target = viewHolder;
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_info = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tv_info'", TextView.class);
        viewHolder.tv_info_btn = Utils.findRequiredViewAsType(view, R.id.tv_info_btn, "field 'tv_info_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        HighWordAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // The reference is dropped first, then each field, so the holder no longer keeps the
            // row's views after unbinding.
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.tv_info = null;
            viewHolder.tv_info_btn = null;
        } else
            throw new IllegalStateException("Bindings already cleared.");
    }
}

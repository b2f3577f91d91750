/*
 * Connects the five views of a NewsSelectAdapter row holder (title, tag list, date, selection
 * marker and icon) to the row layout, and nulls them on unbind. Each lookup is required and
 * type-checked, so a layout missing one of these ids fails when the holder is created, not later
 * during binding.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class NewsSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewsSelectAdapter.ViewHolder target;

    public NewsSelectAdapter$ViewHolder_ViewBinding(NewsSelectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.tv_time_size = Utils.findRequiredViewAsType(source, R.id.tv_time_size, "field 'tv_time_size'", TextView.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsSelectAdapter.ViewHolder target = this.target;
        if (target == null) {
            // Guards against releasing the same binding twice.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tv_title = null;
            target.rv_tag = null;
            target.tv_time_size = null;
            target.tv_select = null;
            target.iv_icon = null;
        }
    }
}

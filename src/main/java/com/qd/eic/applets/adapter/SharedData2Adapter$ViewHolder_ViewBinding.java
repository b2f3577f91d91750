/*
 * Looks up the title and content views of a SharedData2Adapter.ViewHolder by id and assigns them
 * in the constructor, where a missing or wrongly typed view fails. unbind nulls both fields and
 * the holder reference, and any later unbind throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SharedData2Adapter$ViewHolder_ViewBinding implements Unbinder {
    private SharedData2Adapter.ViewHolder viewHolder;

    public SharedData2Adapter$ViewHolder_ViewBinding(SharedData2Adapter.ViewHolder holder, View view) {
        this.viewHolder = holder;
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        SharedData2Adapter.ViewHolder holder = this.viewHolder;
        if (holder != null) {
            this.viewHolder = null;
            holder.tv_title = null;
            holder.tv_content = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

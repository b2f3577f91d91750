/*
 * Wires the eight view fields of SelectBookCAdapter.ViewHolder to views found by id in one row,
 * and later releases them. The constructor does every lookup at once, so a row layout that lacks
 * one of these ids, or holds a view of another type under it, fails during construction rather
 * than at first use. unbind may succeed once per binding: it clears all fields and the stored
 * holder, and a second call throws.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SelectBookCAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null afterwards marks the binding as
     * spent.
     */
    private SelectBookCAdapter.ViewHolder viewHolder;

    public SelectBookCAdapter$ViewHolder_ViewBinding(SelectBookCAdapter.ViewHolder holder, View view) {
        this.viewHolder = holder;
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.tv_tips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        holder.tv_num = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        holder.tv_all = Utils.findRequiredViewAsType(view, R.id.tv_all, "field 'tv_all'", TextView.class);
        holder.tv_line = Utils.findRequiredViewAsType(view, R.id.tv_line, "field 'tv_line'", TextView.class);
        holder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        holder.rv_tag = Utils.findRequiredViewAsType(view, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        holder.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectBookCAdapter.ViewHolder holder = this.viewHolder;
        if (holder != null) {
            this.viewHolder = null;
            holder.tv_title = null;
            holder.tv_tips = null;
            holder.tv_num = null;
            holder.tv_all = null;
            holder.tv_line = null;
            holder.iv_icon = null;
            holder.rv_tag = null;
            holder.recyclerView = null;
            return;
        }
        // Reached when unbind is called again after the holder reference was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Connects the three view fields of ClassNewAdapter.ViewHolder to children of one item view, found
 * by resource id, and clears them in unbind. The stored holder reference marks the binding as
 * live, so a second unbind throws.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class ClassNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassNewAdapter.ViewHolder holder;

    public ClassNewAdapter$ViewHolder_ViewBinding(ClassNewAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // A missing id, or a view of another type, makes the lookup throw with the field named, so
        // the layout needs all three.
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        holder.rv_tag = Utils.findRequiredViewAsType(view, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassNewAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first so that a repeated unbind is detected.
        this.holder = null;
        holder.tv_title = null;
        holder.iv_icon = null;
        holder.rv_tag = null;
    }
}

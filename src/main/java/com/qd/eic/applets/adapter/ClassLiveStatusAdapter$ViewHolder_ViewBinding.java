/*
 * Connects the four view fields of ClassLiveStatusAdapter.ViewHolder to children of one item view,
 * found by resource id, and clears them in unbind. The stored holder reference marks the binding
 * as live, so a second unbind throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class ClassLiveStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassLiveStatusAdapter.ViewHolder holder;

    public ClassLiveStatusAdapter$ViewHolder_ViewBinding(ClassLiveStatusAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup throws, naming the field, if the id is absent from this view or has another
        // view type, so the layout must provide all four.
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        holder.tv_status = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tv_status'", TextView.class);
        holder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ClassLiveStatusAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first so that any later unbind call sees the cleared state.
        this.holder = null;
        holder.tv_title = null;
        holder.tv_time = null;
        holder.tv_status = null;
        holder.iv_icon = null;
    }
}

/*
 * Connects the five view fields of ClassLiveListNewAdapter.ViewHolder to children of one item
 * view, found by resource id, and clears them again in unbind. The constructor fills the fields,
 * and the stored holder reference shows whether they are still bound, so calling unbind a second
 * time throws.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class ClassLiveListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassLiveListNewAdapter.ViewHolder holder;

    public ClassLiveListNewAdapter$ViewHolder_ViewBinding(ClassLiveListNewAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup throws, naming the field, if the id is missing from this view or belongs to
        // a view of another type, so the item layout must contain all five ids.
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.tv_time_1 = Utils.findRequiredViewAsType(view, R.id.tv_time_1, "field 'tv_time_1'", TextView.class);
        holder.tv_time_2 = Utils.findRequiredViewAsType(view, R.id.tv_time_2, "field 'tv_time_2'", TextView.class);
        holder.tv_book = Utils.findRequiredViewAsType(view, R.id.tv_book, "field 'tv_book'", TextView.class);
        holder.rv_tag = Utils.findRequiredViewAsType(view, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ClassLiveListNewAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so even a partial clear leaves
        // the binding in the cleared state.
        this.holder = null;
        holder.tv_title = null;
        holder.tv_time_1 = null;
        holder.tv_time_2 = null;
        holder.tv_book = null;
        holder.rv_tag = null;
    }
}

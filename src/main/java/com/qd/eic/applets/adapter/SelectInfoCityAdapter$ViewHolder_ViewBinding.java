/*
 * Finds the title view of a SelectInfoCityAdapter.ViewHolder by id and stores it in the holder's
 * only bound field. unbind clears that field and the holder reference, and throws
 * IllegalStateException if called once more.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SelectInfoCityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectInfoCityAdapter.ViewHolder viewHolder;

    public SelectInfoCityAdapter$ViewHolder_ViewBinding(SelectInfoCityAdapter.ViewHolder holder, View view) {
        this.viewHolder = holder;
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectInfoCityAdapter.ViewHolder holder = this.viewHolder;
        if (holder != null) {
            this.viewHolder = null;
            holder.tv_title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

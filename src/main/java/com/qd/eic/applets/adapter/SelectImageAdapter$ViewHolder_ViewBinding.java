/*
 * Looks up the title and icon views by id for a SelectImageAdapter$ViewHolder and assigns them to
 * its fields in the constructor, so a missing or wrongly typed view fails there. unbind nulls both
 * fields and the holder reference; once the reference is null, any further unbind call throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SelectImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectImageAdapter$ViewHolder viewHolder;

    public SelectImageAdapter$ViewHolder_ViewBinding(SelectImageAdapter$ViewHolder holder, View view) {
        this.viewHolder = holder;
        holder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        holder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectImageAdapter$ViewHolder holder = this.viewHolder;
        if (holder != null) {
            this.viewHolder = null;
            holder.tv_title = null;
            holder.iv_icon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

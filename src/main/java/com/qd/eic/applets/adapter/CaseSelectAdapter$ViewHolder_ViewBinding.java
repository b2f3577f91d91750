/*
 * Fills the five view fields of CaseSelectAdapter.ViewHolder by id from the item view: title,
 * option grid, more row, arrow icon and more label. unbind sets them back to null. The binding
 * must be constructed first, and a second unbind throws IllegalStateException because target is
 * already null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class CaseSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseSelectAdapter.ViewHolder target;

    @Override // butterknife.Unbinder
    public void unbind() {
        CaseSelectAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // target is cleared before the fields, so the null check above rejects any later call.
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.rv_list = null;
            viewHolder.ll_more = null;
            viewHolder.iv_more_down = null;
            viewHolder.tv_more_down = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public CaseSelectAdapter$ViewHolder_ViewBinding(CaseSelectAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup fails with an error naming the quoted field when the id is missing or the
        // view has another type.
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.rv_list = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        viewHolder.ll_more = Utils.findRequiredViewAsType(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        viewHolder.iv_more_down = Utils.findRequiredViewAsType(view, R.id.iv_more_down, "field 'iv_more_down'", ImageView.class);
        viewHolder.tv_more_down = Utils.findRequiredViewAsType(view, R.id.tv_more_down, "field 'tv_more_down'", TextView.class);
    }
}

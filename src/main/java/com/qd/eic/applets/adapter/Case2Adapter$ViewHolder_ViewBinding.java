/*
 * Fills and clears the six text fields of Case2Adapter.ViewHolder. The constructor keeps the
 * holder as target and assigns each field from a call on the row view. unbind nulls the same
 * fields and the target, so a second unbind finds no target and throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class Case2Adapter$ViewHolder_ViewBinding implements Unbinder {
    private Case2Adapter.ViewHolder target;

    public Case2Adapter$ViewHolder_ViewBinding(Case2Adapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each call gets the row view, an id, a description naming the field and the field's
        // class.
        viewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
        viewHolder.tv_name = a.d(view, 2131363126, "field 'tv_name'", TextView.class);
        viewHolder.tv_major = a.d(view, 2131363093, "field 'tv_major'", TextView.class);
        viewHolder.tv_country = a.d(view, 2131362985, "field 'tv_country'", TextView.class);
        viewHolder.tv_time = a.d(view, 2131363238, "field 'tv_time'", TextView.class);
        viewHolder.tv_stage = a.d(view, 2131363219, "field 'tv_stage'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        Case2Adapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.tv_name = null;
            viewHolder.tv_major = null;
            viewHolder.tv_country = null;
            viewHolder.tv_time = null;
            viewHolder.tv_stage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Fills and clears the title and divider fields of CaseKpChild1Adapter.ViewHolder. The constructor
 * assigns each field from a call on the row view with an id, a field description and the field's
 * class. unbind nulls both fields and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class CaseKpChild1Adapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseKpChild1Adapter.ViewHolder target;

    public CaseKpChild1Adapter$ViewHolder_ViewBinding(CaseKpChild1Adapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
        viewHolder.tv_line = a.d(view, 2131363067, "field 'tv_line'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CaseKpChild1Adapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.tv_line = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

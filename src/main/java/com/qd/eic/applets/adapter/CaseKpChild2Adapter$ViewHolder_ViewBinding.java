/*
 * Fills and clears the single title field of CaseKpChild2Adapter.ViewHolder. The constructor
 * assigns it from a call on the row view, and unbind nulls it and the target. A second unbind
 * finds no target and throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class CaseKpChild2Adapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseKpChild2Adapter.ViewHolder target;

    public CaseKpChild2Adapter$ViewHolder_ViewBinding(CaseKpChild2Adapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CaseKpChild2Adapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

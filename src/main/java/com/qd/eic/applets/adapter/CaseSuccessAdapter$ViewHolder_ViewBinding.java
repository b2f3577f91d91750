/*
 * Sets the single tv_title field of CaseSuccessAdapter.ViewHolder from the item view and clears it
 * in unbind; a second unbind throws IllegalStateException because target is already null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class CaseSuccessAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseSuccessAdapter.ViewHolder target;

    @Override // butterknife.Unbinder
    public void unbind() {
        CaseSuccessAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public CaseSuccessAdapter$ViewHolder_ViewBinding(CaseSuccessAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Fails when the item view has no TextView with this id.
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    }
}

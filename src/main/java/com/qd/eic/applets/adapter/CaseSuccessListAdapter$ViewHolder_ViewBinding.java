/*
 * Fills the three text fields of CaseSuccessListAdapter.ViewHolder, which are number, title and
 * word, by id from the item view, and unbind sets them back to null. The binding must be
 * constructed first. A second unbind throws IllegalStateException because target is already null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class CaseSuccessListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseSuccessListAdapter.ViewHolder target;

    @Override // butterknife.Unbinder
    public void unbind() {
        CaseSuccessListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_number = null;
            viewHolder.tv_title = null;
            viewHolder.tv_word = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public CaseSuccessListAdapter$ViewHolder_ViewBinding(CaseSuccessListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup fails with an error naming the quoted field when the id is missing or the
        // view is not a TextView.
        viewHolder.tv_number = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tv_number'", TextView.class);
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_word = Utils.findRequiredViewAsType(view, R.id.tv_word, "field 'tv_word'", TextView.class);
    }
}

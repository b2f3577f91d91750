/*
 * Binds and unbinds the single number label of an index-strip row. The lookup throws if the row
 * view lacks a TextView with id tv_title, so the layout and the holder must change together.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Sets and clears tv_title on AirTicketIndexAdapter.ViewHolder. Only the first unbind succeeds.
 */
public class AirTicketIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AirTicketIndexAdapter.ViewHolder target;

    public AirTicketIndexAdapter$ViewHolder_ViewBinding(AirTicketIndexAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        AirTicketIndexAdapter.ViewHolder target = this.target;
        // A cleared binding cannot be reused; the holder needs a fresh binding to be bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
    }
}

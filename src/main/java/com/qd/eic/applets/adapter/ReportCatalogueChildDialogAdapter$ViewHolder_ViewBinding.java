/*
 * Fills and later clears the tv_title field of a ReportCatalogueChildDialogAdapter.ViewHolder. The
 * constructor assigns the field from the row view through a.d. unbind nulls the stored holder
 * before the field, and throws IllegalStateException if the holder was already cleared.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ReportCatalogueChildDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportCatalogueChildDialogAdapter.ViewHolder target;

    public ReportCatalogueChildDialogAdapter$ViewHolder_ViewBinding(
            ReportCatalogueChildDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportCatalogueChildDialogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
    }
}

/*
 * Assigns the single tv_title field of a ReportCatalogueChildAdapter.ViewHolder from a row view
 * and clears it in unbind. unbind nulls the stored holder first, so a second call throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ReportCatalogueChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportCatalogueChildAdapter.ViewHolder target;

    public ReportCatalogueChildAdapter$ViewHolder_ViewBinding(ReportCatalogueChildAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportCatalogueChildAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
    }
}

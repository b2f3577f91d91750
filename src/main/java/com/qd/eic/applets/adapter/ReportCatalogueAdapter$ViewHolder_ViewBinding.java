/*
 * Assigns tv_title, rv_child and iv_icon of a ReportCatalogueAdapter.ViewHolder from a row view
 * and clears them in unbind. Each assignment passes an id, a field description and the expected
 * class to a.d. unbind can run once: it nulls the stored holder first, and a second call throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ReportCatalogueAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportCatalogueAdapter.ViewHolder target;

    public ReportCatalogueAdapter$ViewHolder_ViewBinding(ReportCatalogueAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.rv_child = a.d(source, 2131362682, "field 'rv_child'", RecyclerView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReportCatalogueAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rv_child = null;
        target.iv_icon = null;
    }
}

/*
 * Wires the six fields of a ReportAdapter.ViewHolder, two of them nested RecyclerViews, from a row
 * view and releases them in unbind. The constructor keeps the holder and assigns each field
 * through a.d with its id, description and class. unbind nulls the stored reference before
 * clearing the fields, and throws IllegalStateException if it is called again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReportAdapter.ViewHolder target;

    public ReportAdapter$ViewHolder_ViewBinding(ReportAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.tv_size = a.d(source, 2131363209, "field 'tv_size'", TextView.class);
        target.tv_read_title = a.d(source, 2131363177, "field 'tv_read_title'", TextView.class);
        target.recycler_view = a.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
        target.rv_tab = a.d(source, 2131362754, "field 'rv_tab'", RecyclerView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ReportAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_size = null;
        target.tv_read_title = null;
        target.recycler_view = null;
        target.rv_tab = null;
        target.iv_icon = null;
    }
}

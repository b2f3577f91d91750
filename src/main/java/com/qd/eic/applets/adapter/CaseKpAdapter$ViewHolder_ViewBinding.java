/*
 * Fills and clears the eight view fields of CaseKpAdapter.ViewHolder: title, info, time, icon, the
 * three score grids and the content container. The constructor keeps the holder as target and
 * assigns each field from a call on the row view. unbind nulls all eight fields and then the
 * target.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class CaseKpAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseKpAdapter.ViewHolder target;

    public CaseKpAdapter$ViewHolder_ViewBinding(CaseKpAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
        viewHolder.tv_info = a.d(view, 2131363055, "field 'tv_info'", TextView.class);
        viewHolder.tv_time = a.d(view, 2131363238, "field 'tv_time'", TextView.class);
        viewHolder.iv_icon = a.d(view, 2131362229, "field 'iv_icon'", ImageView.class);
        // Once CaseKpAdapter binds data, these three RecyclerViews become the header row, the
        // after-training row and the before-training row.
        viewHolder.rv_1 = a.d(view, 2131362664, "field 'rv_1'", RecyclerView.class);
        viewHolder.rv_2 = a.d(view, 2131362666, "field 'rv_2'", RecyclerView.class);
        viewHolder.rv_3 = a.d(view, 2131362667, "field 'rv_3'", RecyclerView.class);
        viewHolder.ll_content = a.d(view, 2131362350, "field 'll_content'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CaseKpAdapter.ViewHolder viewHolder = this.target;
        // A second unbind finds the target already null and throws IllegalStateException instead
        // of clearing again.
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.tv_info = null;
            viewHolder.tv_time = null;
            viewHolder.iv_icon = null;
            viewHolder.rv_1 = null;
            viewHolder.rv_2 = null;
            viewHolder.rv_3 = null;
            viewHolder.ll_content = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

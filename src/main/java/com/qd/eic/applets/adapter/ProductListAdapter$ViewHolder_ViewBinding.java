/*
 * Connects the five view fields of a ProductListAdapter row holder, among them the rv_tag list,
 * and releases them. The constructor assigns each field from the given view by id and field
 * description. Unbind nulls target first and then each field, so it can run once; a second call
 * throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductListAdapter.ViewHolder target;

    public ProductListAdapter$ViewHolder_ViewBinding(ProductListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
        viewHolder.tv_name = a.d(view, 2131363126, "field 'tv_name'", TextView.class);
        // rv_tag is typed as a RecyclerView because the adapter puts a horizontal tag list into it
        // for each row.
        viewHolder.rv_tag = a.d(view, 2131362766, "field 'rv_tag'", RecyclerView.class);
        viewHolder.tv_des = a.d(view, 2131363005, "field 'tv_des'", TextView.class);
        viewHolder.iv_icon = a.d(view, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.tv_name = null;
            viewHolder.rv_tag = null;
            viewHolder.tv_des = null;
            viewHolder.iv_icon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Connects the eight view fields of a ProductListSelectAdapter row holder: title, background
 * container, country, grade, size, icon, selection mark and tag list. The constructor assigns each
 * field from the given view by id and field description. Unbind nulls target and then every field,
 * so it may be called once; a second call throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ProductListSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductListSelectAdapter.ViewHolder target;

    public ProductListSelectAdapter$ViewHolder_ViewBinding(ProductListSelectAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
        viewHolder.ll_bg = a.d(view, 2131362339, "field 'll_bg'", LinearLayout.class);
        viewHolder.tv_country = a.d(view, 2131362985, "field 'tv_country'", TextView.class);
        viewHolder.tv_grade = a.d(view, 2131363036, "field 'tv_grade'", TextView.class);
        viewHolder.tv_size = a.d(view, 2131363209, "field 'tv_size'", TextView.class);
        viewHolder.iv_icon = a.d(view, 2131362229, "field 'iv_icon'", ImageView.class);
        viewHolder.iv_select = a.d(view, 2131362277, "field 'iv_select'", ImageView.class);
        // rv_tag goes through a.b, not a.d like the other seven fields; onBindViewHolder calls
        // setAdapter on it for every row, so the row layout has to supply it.
        viewHolder.rv_tag = a.b(view, 2131362766, "field 'rv_tag'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductListSelectAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.ll_bg = null;
            viewHolder.tv_country = null;
            viewHolder.tv_grade = null;
            viewHolder.tv_size = null;
            viewHolder.iv_icon = null;
            viewHolder.iv_select = null;
            viewHolder.rv_tag = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

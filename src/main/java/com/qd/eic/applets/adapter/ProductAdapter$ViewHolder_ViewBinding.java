/*
 * Connects the five view fields of a ProductAdapter row holder to child views of the given view,
 * and releases them again. The constructor assigns every field from that view using an id and a
 * field description. Unbind nulls target before the fields, so it works once only; a second call
 * finds target null and throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null once unbind has run.
     */
    private ProductAdapter.ViewHolder target;

    public ProductAdapter$ViewHolder_ViewBinding(ProductAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
        viewHolder.tv_tag = a.d(view, 2131363230, "field 'tv_tag'", TextView.class);
        viewHolder.tv_tips = a.d(view, 2131363243, "field 'tv_tips'", TextView.class);
        viewHolder.tv_btn = a.d(view, 2131362945, "field 'tv_btn'", TextView.class);
        viewHolder.iv_icon = a.d(view, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.tv_tag = null;
            viewHolder.tv_tips = null;
            viewHolder.tv_btn = null;
            viewHolder.iv_icon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

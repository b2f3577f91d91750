/*
 * Connects the title and icon fields of the top-level ProductToolAdapter$ViewHolder class in the
 * constructor and nulls them in unbind. Because unbind clears target first, only the first call
 * clears the fields; any later call throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ProductToolAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private ProductToolAdapter$ViewHolder target;

    public ProductToolAdapter$ViewHolder_ViewBinding(ProductToolAdapter$ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
        viewHolder.iv_icon = a.d(view, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ProductToolAdapter$ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.iv_icon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

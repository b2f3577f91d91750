/*
 * Connects the single tv_title field of a ProductPlanAdapter row holder in the constructor and
 * clears it in unbind. Unbind nulls target before the field, so a second call throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ProductPlanAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private ProductPlanAdapter.ViewHolder target;

    public ProductPlanAdapter$ViewHolder_ViewBinding(ProductPlanAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductPlanAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Connects the title and content view fields of a ProductKeyValueAdapter row holder in the
 * constructor and sets them back to null in unbind. Unbind clears target before the fields, so a
 * second call throws IllegalStateException instead of clearing anything again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class ProductKeyValueAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ProductKeyValueAdapter.ViewHolder target;

    public ProductKeyValueAdapter$ViewHolder_ViewBinding(ProductKeyValueAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = a.d(view, 2131363244, "field 'tv_title'", TextView.class);
        viewHolder.tv_content = a.d(view, 2131362978, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        ProductKeyValueAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.tv_content = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Sets and clears the two views of an EicBrandAdapter.ViewHolder: tv_title and the nested list
 * rv_eic_brand_child, each from a.d with the source view and its id. unbind nulls the stored
 * holder before the fields, so only the first call succeeds and a second throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class EicBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EicBrandAdapter.ViewHolder target;

    public EicBrandAdapter$ViewHolder_ViewBinding(EicBrandAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.rv_eic_brand_child = a.d(source, 2131362693, "field 'rv_eic_brand_child'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EicBrandAdapter.ViewHolder target2 = target;
        if (target2 != null) {
            target = null;
            target2.tv_title = null;
            target2.rv_eic_brand_child = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Attaches the title and nested list of an Option2Adapter row holder to the row layout and
 * detaches them on unbind. The nested RecyclerView is found through the same required,
 * type-checked lookup, so a layout without recycler_view fails when the holder is built.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class Option2Adapter$ViewHolder_ViewBinding implements Unbinder {
    private Option2Adapter.ViewHolder target;

    public Option2Adapter$ViewHolder_ViewBinding(Option2Adapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        Option2Adapter.ViewHolder target = this.target;
        if (target == null) {
            // Thrown when unbind runs after the binding was already released.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tv_title = null;
            target.recycler_view = null;
        }
    }
}

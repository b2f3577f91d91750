/*
 * Connects the four views of a NewsSAdapter row holder to the row layout and later releases them.
 * The constructor finds each view by id with a required, type-checked lookup, so a missing or
 * mistyped view fails at construction. unbind nulls the holder reference and every field.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class NewsSAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewsSAdapter.ViewHolder target;

    public NewsSAdapter$ViewHolder_ViewBinding(NewsSAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.tv_time_size = Utils.findRequiredViewAsType(source, R.id.tv_time_size, "field 'tv_time_size'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsSAdapter.ViewHolder target = this.target;
        // The null check makes a repeated unbind throw instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Nulling each field drops the holder's references to the row views once the binding
            // is released.
            target.tv_title = null;
            target.rv_tag = null;
            target.tv_time_size = null;
            target.iv_icon = null;
        }
    }
}

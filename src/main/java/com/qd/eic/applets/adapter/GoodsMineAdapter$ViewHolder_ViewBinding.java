/*
 * Binds the seven row views of a GoodsMineAdapter.ViewHolder by id and releases them again through
 * ButterKnife's Unbinder interface. Construction fills the holder's fields from the row view;
 * unbind clears them together with the saved holder reference. Calling unbind twice is an error,
 * not a no-op.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class GoodsMineAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsMineAdapter.ViewHolder target;

    public GoodsMineAdapter$ViewHolder_ViewBinding(GoodsMineAdapter.ViewHolder viewHolder, View view) {
        // The holder is remembered so unbind can clear the same fields later; a null here means
        // unbinding has already happened.
        this.target = viewHolder;
        // Lookups are strict: a missing id or a view of another class fails immediately, with the
        // quoted field name in the message, instead of leaving the field null.
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_size = Utils.findRequiredViewAsType(view, R.id.tv_size, "field 'tv_size'", TextView.class);
        viewHolder.tv_tips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        viewHolder.tv_size_o = Utils.findRequiredViewAsType(view, R.id.tv_size_o, "field 'tv_size_o'", TextView.class);
        viewHolder.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.ll_old = Utils.findRequiredViewAsType(view, R.id.ll_old, "field 'll_old'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsMineAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            // target is cleared before the fields, so any later unbind call reaches the else
            // branch and throws IllegalStateException.
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.tv_size = null;
            viewHolder.tv_tips = null;
            viewHolder.tv_size_o = null;
            viewHolder.tv_type = null;
            viewHolder.iv_icon = null;
            viewHolder.ll_old = null;
        } else
            throw new IllegalStateException("Bindings already cleared.");
    }
}

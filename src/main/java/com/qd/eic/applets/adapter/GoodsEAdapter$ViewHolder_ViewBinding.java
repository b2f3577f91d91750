/*
 * Connects a GoodsEAdapter$ViewHolder to the views of one inflated row under ButterKnife's
 * Unbinder contract. The constructor looks up all seven ids inside the given row view and stores
 * each in the matching holder field. unbind later nulls those fields and the stored target, so
 * each binding can be undone exactly once.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class GoodsEAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsEAdapter$ViewHolder target;

    public GoodsEAdapter$ViewHolder_ViewBinding(GoodsEAdapter$ViewHolder viewHolder, View view) {
        // target is the only state kept here; it lets unbind reach the holder and, once set to
        // null, marks the binding as already cleared.
        this.target = viewHolder;
        // Each lookup requires the id to exist under view and to be of the stated class; otherwise
        // it fails, and the quoted field description names the field in the error.
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_size = Utils.findRequiredViewAsType(view, R.id.tv_size, "field 'tv_size'", TextView.class);
        viewHolder.tv_tips = Utils.findRequiredViewAsType(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        viewHolder.tv_size_o = Utils.findRequiredViewAsType(view, R.id.tv_size_o, "field 'tv_size_o'", TextView.class);
        viewHolder.tv_type = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.ll_old = Utils.findRequiredViewAsType(view, R.id.ll_old, "field 'll_old'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        GoodsEAdapter$ViewHolder viewHolder = this.target;
        // A second call finds target null and throws IllegalStateException rather than silently
        // doing nothing.
        if (viewHolder != null) {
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

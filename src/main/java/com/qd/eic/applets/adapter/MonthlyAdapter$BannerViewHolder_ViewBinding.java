/*
 * Binds a MonthlyAdapter.BannerViewHolder to its item view. The constructor fills the title, size,
 * index and icon fields, and unbind() sets them and the target to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MonthlyAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    private MonthlyAdapter.BannerViewHolder target;

    public MonthlyAdapter$BannerViewHolder_ViewBinding(MonthlyAdapter.BannerViewHolder target,
                                                       View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view found has a
        // different class, so the item layout must hold all four ids.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MonthlyAdapter.BannerViewHolder target = this.target;
        // A second unbind() throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_size = null;
        target.tv_index = null;
        target.iv_icon = null;
    }
}

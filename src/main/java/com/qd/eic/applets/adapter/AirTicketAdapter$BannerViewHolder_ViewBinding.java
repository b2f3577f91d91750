/*
 * Ties a page holder's iv_icon to the ImageView with id iv_icon in the inflated page, and unties
 * it. A lookup that fails throws when the holder is built, not later when a page is bound.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Sets and clears the ticket image of AirTicketAdapter's page holder. Only the first unbind
 * succeeds.
 */
public class AirTicketAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    private AirTicketAdapter.BannerViewHolder target;

    public AirTicketAdapter$BannerViewHolder_ViewBinding(AirTicketAdapter.BannerViewHolder target, View source) {
        this.target = target;

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        AirTicketAdapter.BannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because target is nulled before the field is cleared, any second unbind reaches the
        // throw above.
        this.target = null;

        target.iv_icon = null;
    }
}

/*
 * Fills a BannerViewHolder's three view fields from the inflated page by id and clears them again.
 * The constructor must run before onBindView reads the fields, and after unbind the pairing cannot
 * be restored.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Sets and clears the cover, the title and the description of ALevelAdapter's page holder. Only
 * the first unbind succeeds.
 */
public class ALevelAdapter$BannerViewHolder_ViewBinding implements Unbinder {
    private ALevelAdapter.BannerViewHolder target;

    public ALevelAdapter$BannerViewHolder_ViewBinding(ALevelAdapter.BannerViewHolder target, View source) {
        this.target = target;

        // Throws if source has no view with this id or that view is not an ImageView; the quoted
        // field name only labels that error.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        ALevelAdapter.BannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;
        target.tv_title = null;
        target.tv_content = null;
    }
}

/*
 * Binds the single title view of a NewsRankAdapter row holder and releases it. The constructor
 * fails if the row view has no tv_title of type TextView, and unbind clears both the stored holder
 * and that field.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class NewsRankAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewsRankAdapter.ViewHolder target;

    public NewsRankAdapter$ViewHolder_ViewBinding(NewsRankAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsRankAdapter.ViewHolder target = this.target;
        if (target == null) {
            // A second unbind finds target already null and fails here, so each binding can be
            // released only once.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tv_title = null;
        }
    }
}

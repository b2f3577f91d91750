/*
 * Connects the title, index, content and background-container views of a NewsSearchAdapter row
 * holder and releases them again. Each lookup is required and type-checked, so a layout lacking
 * any of these ids fails when the holder is built.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class NewsSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewsSearchAdapter.ViewHolder target;

    public NewsSearchAdapter$ViewHolder_ViewBinding(NewsSearchAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewsSearchAdapter.ViewHolder target = this.target;
        if (target == null) {
            // Reached on a second unbind, because the first one already cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tv_title = null;
            target.tv_index = null;
            target.tv_content = null;
            target.ll_search = null;
        }
    }
}

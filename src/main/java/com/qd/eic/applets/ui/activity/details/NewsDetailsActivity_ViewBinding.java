/*
 * Binding for NewsDetailsActivity: after the base binding, the constructor fills the five view
 * fields from the source view, and unbind sets them back to null.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

public class NewsDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private NewsDetailsActivity target;

    public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tv_type = a.d(source, 2131363265, "field 'tv_type'", TextView.class);
        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.rv_tab = a.d(source, 2131362754, "field 'rv_tab'", RecyclerView.class);
        target.tv_time = a.d(source, 2131363238, "field 'tv_time'", TextView.class);
        target.web_view = a.d(source, 2131363375, "field 'web_view'", WebView.class);
    }

    @Override
    public void unbind() {
        NewsDetailsActivity target = this.target;
        // target is cleared first, so a second unbind reaches the null branch and throws
        // IllegalStateException. The base binding is released last.
        if (target != null) {
            this.target = null;
            target.tv_type = null;
            target.tv_title = null;
            target.rv_tab = null;
            target.tv_time = null;
            target.web_view = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

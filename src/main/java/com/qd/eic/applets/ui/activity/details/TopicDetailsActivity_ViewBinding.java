/*
 * Binds TopicDetailsActivity's web view, five text views and icon from the inflated view, after
 * the base details binding has run, and clears them all on unbind. Each lookup requires a view
 * with that id and type, or the constructor fails. unbind nulls target before it clears the fields
 * and calls super.unbind(), so a second unbind finds target null and throws IllegalStateException
 * instead of clearing twice.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class TopicDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {

    private TopicDetailsActivity target;

    public TopicDetailsActivity_ViewBinding(TopicDetailsActivity target, View view) {
        super(target, view);
        this.target = target;
        target.web_view = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'web_view'", WebView.class);
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_school_name = Utils.findRequiredViewAsType(view, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_time_end = Utils.findRequiredViewAsType(view, R.id.tv_time_end, "field 'tv_time_end'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The field is copied into a local so that the views can still be cleared after
        // this.target has been nulled.
        TopicDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.web_view = null;
            target.tv_title = null;
            target.tv_name = null;
            target.tv_school_name = null;
            target.tv_time = null;
            target.tv_time_end = null;
            target.iv_icon = null;
            super.unbind();
        }
    }
}

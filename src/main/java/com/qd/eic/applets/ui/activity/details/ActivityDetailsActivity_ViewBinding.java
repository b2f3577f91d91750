/*
 * Butter Knife binding for ActivityDetailsActivity. The constructor looks up each required view by
 * id and assigns it to the matching field; a view that is missing or of another type makes
 * findRequiredViewAsType throw. unbind nulls these fields and then hands over to the base class,
 * the reverse of the binding order.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Binds the event views after the base class has bound the shared ones.
 */
public class ActivityDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private ActivityDetailsActivity target;

    public ActivityDetailsActivity_ViewBinding(ActivityDetailsActivity target, View view) {
        // super binds the shared detail views first, so this class's fields are filled after them.
        super(target, view);
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.rv_tag = Utils.findRequiredViewAsType(view, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.web_view = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'web_view'", WebView.class);
    }

    @Override
    public void unbind() {
        ActivityDetailsActivity target = this.target;
        // A second unbind fails at once instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title = null;
        target.tv_time = null;
        target.tv_address = null;
        target.iv_icon = null;
        target.rv_tag = null;
        target.web_view = null;
        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}

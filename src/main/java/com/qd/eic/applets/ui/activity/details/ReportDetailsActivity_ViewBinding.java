/*
 * Butter Knife binding for ReportDetailsActivity. It assigns the title, the web view and the
 * catalogue button to the activity's fields; unbind nulls those three fields and then lets the
 * base class clear the header it bound.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds the chapter views after the base class has bound the header.
 */
public class ReportDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ReportDetailsActivity target;

    public ReportDetailsActivity_ViewBinding(ReportDetailsActivity target, View view) {
        // The header is bound by the base class before the chapter views.
        super(target, view);
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.web_view = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'web_view'", WebView.class);
        target.tv_btn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    }

    @Override
    public void unbind() {
        ReportDetailsActivity target = this.target;
        // A repeated unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title = null;
        target.web_view = null;
        target.tv_btn = null;
        super.unbind();
    }
}

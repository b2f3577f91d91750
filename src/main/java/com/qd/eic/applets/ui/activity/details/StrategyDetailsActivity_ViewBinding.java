/*
 * Looks up seven StrategyDetailsActivity views by id after the base details binding has run.
 * unbind nulls the same seven fields before the base unbind, and the ids match the @BindView
 * annotations on the activity's fields.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

public class StrategyDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private StrategyDetailsActivity target;

    /**
     * A missing or mistyped view throws and stops the remaining lookups, so the fields after it
     * stay unassigned.
     */
    public StrategyDetailsActivity_ViewBinding(StrategyDetailsActivity strategyDetailsActivity, View view) {
        super(strategyDetailsActivity, view);
        this.target = strategyDetailsActivity;
        strategyDetailsActivity.web_view = Utils.findRequiredViewAsType(view, 2131363375, "field 'web_view'", WebView.class);
        strategyDetailsActivity.tv_title = Utils.findRequiredViewAsType(view, 2131363244, "field 'tv_title'", TextView.class);
        strategyDetailsActivity.tv_name = Utils.findRequiredViewAsType(view, 2131363126, "field 'tv_name'", TextView.class);
        strategyDetailsActivity.tv_school_name = Utils.findRequiredViewAsType(view, 2131363186, "field 'tv_school_name'", TextView.class);
        strategyDetailsActivity.tv_time = Utils.findRequiredViewAsType(view, 2131363238, "field 'tv_time'", TextView.class);
        strategyDetailsActivity.tv_time_end = Utils.findRequiredViewAsType(view, 2131363241, "field 'tv_time_end'", TextView.class);
        // iv_icon uses the same id as StrategyActivity's iv_icon, and each binding resolves it
        // within its own root view.
        strategyDetailsActivity.iv_icon = Utils.findRequiredViewAsType(view, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        StrategyDetailsActivity target = this.target;
        if (target != null) {
            // target is cleared first, so a second unbind finds null and reaches the exception
            // below.
            this.target = null;
            target.web_view = null;
            target.tv_title = null;
            target.tv_name = null;
            target.tv_school_name = null;
            target.tv_time = null;
            target.tv_time_end = null;
            target.iv_icon = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

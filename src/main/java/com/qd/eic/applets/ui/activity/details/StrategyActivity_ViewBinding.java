/*
 * Binds StrategyActivity's view fields from a root view and clears them again. The base binding
 * binds its own fields first, then eight views are looked up by resource id and cast to their
 * field types. unbind nulls the same eight fields and then calls the base unbind; a second call
 * throws.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class StrategyActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set from construction until the first unbind. A null here tells unbind that the bindings
     * were already cleared.
     */
    private StrategyActivity target;

    public StrategyActivity_ViewBinding(StrategyActivity strategyActivity, View view) {
        super(strategyActivity, view);
        this.target = strategyActivity;
        // Each lookup throws an exception naming the quoted field if the id is absent from the
        // layout or the view has another type. A layout change therefore fails here, not later in
        // the activity.
        strategyActivity.scroll = Utils.findRequiredViewAsType(view, 2131362793, "field 'scroll'", NestedScrollView.class);
        strategyActivity.tv_title_c = Utils.findRequiredViewAsType(view, 2131363248, "field 'tv_title_c'", TextView.class);
        strategyActivity.tv_title_e = Utils.findRequiredViewAsType(view, 2131363249, "field 'tv_title_e'", TextView.class);
        strategyActivity.tv_title_more = Utils.findRequiredViewAsType(view, 2131363254, "field 'tv_title_more'", TextView.class);
        strategyActivity.rv_tab = Utils.findRequiredViewAsType(view, 2131362754, "field 'rv_tab'", RecyclerView.class);
        strategyActivity.rv_answer = Utils.findRequiredViewAsType(view, 2131362673, "field 'rv_answer'", RecyclerView.class);
        strategyActivity.rv_strategy = Utils.findRequiredViewAsType(view, 2131362752, "field 'rv_strategy'", RecyclerView.class);
        strategyActivity.iv_icon = Utils.findRequiredViewAsType(view, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        StrategyActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.scroll = null;
            target.tv_title_c = null;
            target.tv_title_e = null;
            target.tv_title_more = null;
            target.rv_tab = null;
            target.rv_answer = null;
            target.rv_strategy = null;
            target.iv_icon = null;
            // The base unbind runs after the subclass fields are cleared, the reverse of the
            // constructor, where the base ran first.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

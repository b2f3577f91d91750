/*
 * Connects StaffIconRuleRecodeActivity's two tab labels, their size and time labels, a link to the
 * rules, two RecyclerViews and two empty-state layouts to views found by id in the inflated
 * layout. The constructor binds after the base class; unbind nulls the same fields, then lets the
 * base class clear its own.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class StaffIconRuleRecodeActivity_ViewBinding extends BaseActivity_ViewBinding{
    /**
     * Null after unbind; the guard in unbind uses this to reject a second call.
     */
    private StaffIconRuleRecodeActivity target;

    public StaffIconRuleRecodeActivity_ViewBinding(StaffIconRuleRecodeActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tv_tab_1=Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
        target.tv_size=Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);

        target.tv_tab_2=Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
        target.tv_time=Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);

        target.tv_go_rule=Utils.findRequiredViewAsType(source, R.id.tv_go_rule, "field 'tv_go_rule'", TextView.class);

        // One list per tab; recycler_view_1 goes with tv_tab_1 and recycler_view_2 with tv_tab_2
        // by their numbering.
        target.recycler_view_1=Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recycler_view_1'", RecyclerView.class);
        target.recycler_view_2=Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recycler_view_2'", RecyclerView.class);

        // The two empty-state containers are LinearLayouts, so the layout must declare these ids
        // as that type or binding throws.
        target.ll_no_view=Utils.findRequiredViewAsType(source, R.id.ll_no_view, "field 'll_no_view'", LinearLayout.class);
        target.ll_no_data=Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StaffIconRuleRecodeActivity target = this.target;
        // Only one unbind is allowed per binding instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tab_1 = null;
        target.tv_size = null;

        target.tv_tab_2 = null;
        target.tv_time = null;

        target.tv_go_rule = null;

        target.recycler_view_1 = null;
        target.recycler_view_2 = null;

        target.ll_no_view = null;
        target.ll_no_data = null;

        // Runs after this class's fields are cleared, mirroring the constructor, where super ran
        // first.
        super.unbind();
    }
}

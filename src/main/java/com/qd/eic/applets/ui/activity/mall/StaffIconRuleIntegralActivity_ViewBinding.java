/*
 * Connects StaffIconRuleIntegralActivity's page title and six question title/content TextView
 * pairs to views inside an inflated layout, and disconnects them again. The constructor lets the
 * base binding run first, then looks up each view by id; a missing view or one of another type
 * makes Utils.findRequiredViewAsType throw, and the quoted field name appears in that error.
 * unbind clears the same fields and may run only once per binding.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class StaffIconRuleIntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the activity; null means the bindings were already cleared.
     */
    private StaffIconRuleIntegralActivity target;

    public StaffIconRuleIntegralActivity_ViewBinding(StaffIconRuleIntegralActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        // The six question titles are looked up one by one; the number in each id (q1 to q6) pairs
        // a title with the content view of the same number below.
        target.tv_q1_title = Utils.findRequiredViewAsType(source, R.id.tv_q1_title, "field 'tv_q1_title'", TextView.class);
        target.tv_q2_title = Utils.findRequiredViewAsType(source, R.id.tv_q2_title, "field 'tv_q2_title'", TextView.class);
        target.tv_q3_title = Utils.findRequiredViewAsType(source, R.id.tv_q3_title, "field 'tv_q3_title'", TextView.class);
        target.tv_q4_title = Utils.findRequiredViewAsType(source, R.id.tv_q4_title, "field 'tv_q4_title'", TextView.class);
        target.tv_q5_title = Utils.findRequiredViewAsType(source, R.id.tv_q5_title, "field 'tv_q5_title'", TextView.class);
        target.tv_q6_title = Utils.findRequiredViewAsType(source, R.id.tv_q6_title, "field 'tv_q6_title'", TextView.class);


        // Content views for the same six questions, in the same q1 to q6 order as the titles.
        target.tv_q1_content = Utils.findRequiredViewAsType(source, R.id.tv_q1_content, "field 'tv_q1_content'", TextView.class);
        target.tv_q2_content = Utils.findRequiredViewAsType(source, R.id.tv_q2_content, "field 'tv_q2_content'", TextView.class);
        target.tv_q3_content = Utils.findRequiredViewAsType(source, R.id.tv_q3_content, "field 'tv_q3_content'", TextView.class);
        target.tv_q4_content = Utils.findRequiredViewAsType(source, R.id.tv_q4_content, "field 'tv_q4_content'", TextView.class);
        target.tv_q5_content = Utils.findRequiredViewAsType(source, R.id.tv_q5_content, "field 'tv_q5_content'", TextView.class);
        target.tv_q6_content = Utils.findRequiredViewAsType(source, R.id.tv_q6_content, "field 'tv_q6_content'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the fields can still be cleared after
        // the guard marks this binding as spent.
        StaffIconRuleIntegralActivity target = this.target;
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_title = null;

        target.tv_q1_title = null;
        target.tv_q2_title = null;
        target.tv_q3_title = null;
        target.tv_q4_title = null;
        target.tv_q5_title = null;
        target.tv_q6_title = null;

        target.tv_q1_content = null;
        target.tv_q2_content = null;
        target.tv_q3_content = null;
        target.tv_q4_content = null;
        target.tv_q5_content = null;
        target.tv_q6_content = null;

        // The base class clears its own bindings last, the reverse of the constructor, which bound
        // them first.
        super.unbind();
    }
}

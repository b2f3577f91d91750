/*
 * Binds CaseDetails2Activity's twelve view fields to views in the inflated layout and clears them
 * again. The constructor lets the base binding handle its own views first, then looks up each
 * field's view by id. unbind reverses this, nulling this class's fields before handing over to the
 * base unbind.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class CaseDetails2Activity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private CaseDetails2Activity activity;

    /**
     * Utils.findRequiredViewAsType throws if an id is missing from source or the view has a
     * different class. The layout must therefore contain all twelve views with these exact types.
     */
    public CaseDetails2Activity_ViewBinding(CaseDetails2Activity target, View source) {
        super(target, source);

        // Kept so unbind can reach the target and detect a second call.
        this.activity = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_student = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rv_student'", RecyclerView.class);

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
        target.rv_2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv_2'", RecyclerView.class);
        target.rv_3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv_3'", RecyclerView.class);

        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
        target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
        target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
        target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);

        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CaseDetails2Activity target = this.activity;
        // A second unbind finds activity already null and throws instead of clearing anything
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.tv_title = null;
        target.rv_student = null;

        target.iv_icon = null;
        target.rv_1 = null;
        target.rv_2 = null;
        target.rv_3 = null;

        target.iv_img = null;
        target.iv_down = null;
        target.rv_img = null;
        target.tv_report = null;
        target.tv_experience = null;

        target.ll_content = null;
        // The base unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}

/*
 * Connects CaseDetailNewActivity's view fields to the views of an inflated layout. The constructor
 * lets the base binding bind its own fields first, then looks up each view by id and assigns it to
 * the matching activity field. unbind clears those fields again. unbind may run only once after
 * construction: a second call throws, because target is already null.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class CaseDetailNewActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private CaseDetailNewActivity target;

    public CaseDetailNewActivity_ViewBinding(CaseDetailNewActivity target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup fails if source has no view with that id or the view has a different type.
        // The quoted field name goes into that error message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.rv_student = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rv_student'", RecyclerView.class);
        target.rv_case_info = Utils.findRequiredViewAsType(source, R.id.rv_case_info, "field 'rv_case_info'", RecyclerView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_school_name = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
        target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
        target.ll_school = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'll_school'", LinearLayout.class);
        target.tv_title_e = Utils.findRequiredViewAsType(source, R.id.tv_title_e, "field 'tv_title_e'", TextView.class);
        target.tv_qs = Utils.findRequiredViewAsType(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
        target.tv_us = Utils.findRequiredViewAsType(source, R.id.tv_us, "field 'tv_us'", TextView.class);
        target.tv_the = Utils.findRequiredViewAsType(source, R.id.tv_the, "field 'tv_the'", TextView.class);
        target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    /**
     * Clears target first, then every view field this binding set, and only then lets the base
     * binding clear its own fields. After it returns, the activity holds none of these view
     * references.
     */
    @Override
    public void unbind() {
        CaseDetailNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.rv_tag = null;
            target.rv_student = null;
            target.rv_case_info = null;
            target.rv_list = null;
            target.tv_school_name = null;
            target.ll_bg = null;
            target.ll_school = null;
            target.tv_title_e = null;
            target.tv_qs = null;
            target.tv_us = null;
            target.tv_the = null;
            target.tv_country = null;
            target.tv_type = null;
            target.iv_icon = null;
            super.unbind();
        }
    }
}

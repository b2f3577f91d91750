/*
 * Connects CaseDetailsActivity's fifteen @BindView fields to views under a source view and later
 * releases them. The constructor first lets the parent class do its bindings, then assigns each
 * field, passing the source, the field's layout id, a description naming the field and its
 * expected class. unbind clears the fields in the same order and calls the parent last. The target
 * reference is the only state and also marks whether binding is active.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class CaseDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind; unbind nulls it to record that the bindings
     * are gone.
     */
    private CaseDetailsActivity target;

    public CaseDetailsActivity_ViewBinding(CaseDetailsActivity target, View source) {
        // Parent bindings run first, so the inherited fields are set before this class's own.
        super(target, source);

        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_tag = a.d(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        target.rv_student = a.d(source, R.id.rv_student, "field 'rv_student'", RecyclerView.class);
        target.rv_case_info = a.d(source, R.id.rv_case_info, "field 'rv_case_info'", RecyclerView.class);
        target.rv_list = a.d(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_school_name = a.d(source, R.id.tv_school_name, "field 'tv_school_name'", TextView.class);
        target.ll_bg = a.d(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
        target.ll_school = a.d(source, R.id.ll_school, "field 'll_school'", LinearLayout.class);
        target.tv_title_e = a.d(source, R.id.tv_title_e, "field 'tv_title_e'", TextView.class);
        target.tv_qs = a.d(source, R.id.tv_qs, "field 'tv_qs'", TextView.class);
        target.tv_us = a.d(source, R.id.tv_us, "field 'tv_us'", TextView.class);
        target.tv_the = a.d(source, R.id.tv_the, "field 'tv_the'", TextView.class);
        target.tv_country = a.d(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.tv_type = a.d(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        CaseDetailsActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling each field drops this binder's references to the views.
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

        // The parent's unbind runs only after this class's fields are cleared.
        super.unbind();
    }
}

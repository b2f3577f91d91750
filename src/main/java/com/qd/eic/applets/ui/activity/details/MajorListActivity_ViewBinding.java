/*
 * Binds the thirteen annotated view fields of MajorListActivity to a view tree and releases them
 * again. The constructor lets the parent binding handle the inherited fields first, then assigns
 * each field from a.d with its resource id, a field description and the expected type. unbind
 * clears this class's fields before handing over to the parent's unbind.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.TextTitleItem;

public class MajorListActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private MajorListActivity target;

    public MajorListActivity_ViewBinding(MajorListActivity target, View source) {
        super(target, source);
        this.target = target;
        target.iv_school_logo = a.d(source, R.id.iv_school_logo, "field 'iv_school_logo'", ImageView.class);
        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_class_type = a.d(source, R.id.tv_class_type, "field 'tv_class_type'", TextView.class);
        target.tv_major_major_name = a.d(source, R.id.tv_major_major_name, "field 'tv_major_major_name'", TextView.class);
        target.tv_country = a.d(source, R.id.tv_country, "field 'tv_country'", TextView.class);
        target.rv_base = a.d(source, R.id.rv_base, "field 'rv_base'", RecyclerView.class);
        target.ll_rebase_1 = a.d(source, R.id.ll_rebase_1, "field 'll_rebase_1'", LinearLayout.class);
        target.rv_base_1 = a.d(source, R.id.rv_base_1, "field 'rv_base_1'", RecyclerView.class);
        target.tv_enroll_condition = a.d(source, R.id.tv_enroll_condition, "field 'tv_enroll_condition'", TextTitleItem.class);
        target.tv_line1 = a.d(source, R.id.tv_line1, "field 'tv_line1'", TextView.class);
        target.tv_language = a.d(source, R.id.tv_language, "field 'tv_language'", TextTitleItem.class);
        target.rv_major = a.d(source, R.id.rv_major, "field 'rv_major'", RecyclerView.class);
        target.re_relevant = a.d(source, R.id.re_relevant, "field 're_relevant'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MajorListActivity target = this.target;
        // A second unbind throws IllegalStateException rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the check above fails on any later call.
        this.target = null;
        target.iv_school_logo = null;
        target.tv_title = null;
        target.tv_class_type = null;
        target.tv_major_major_name = null;
        target.tv_country = null;
        target.rv_base = null;
        target.ll_rebase_1 = null;
        target.rv_base_1 = null;
        target.tv_enroll_condition = null;
        target.tv_line1 = null;
        target.tv_language = null;
        target.rv_major = null;
        target.re_relevant = null;
        // The parent's unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}

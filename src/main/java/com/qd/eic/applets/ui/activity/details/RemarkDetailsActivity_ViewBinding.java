/*
 * Connects RemarkDetailsActivity's annotated view fields to the inflated layout. The constructor
 * runs the base binding first, then assigns each field by resource id with its expected view type.
 * unbind nulls the stored target and every field so the views can be released, then lets the base
 * binding clear its own fields. A second unbind throws because the target is already gone.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class RemarkDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the fields it must clear; null after the first unbind.
     */
    private RemarkDetailsActivity target;

    public RemarkDetailsActivity_ViewBinding(RemarkDetailsActivity remarkDetailsActivity, View view) {
        // The base binding runs first so that fields declared in BaseActivity are bound before
        // this class's own.
        super(remarkDetailsActivity, view);
        target = remarkDetailsActivity;
        // Each field is assigned from the given root view using the same resource id as its
        // @BindView annotation.
        remarkDetailsActivity.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        remarkDetailsActivity.tv_title_1 = a.d(view, R.id.tv_title_1, "field 'tv_title_1'", TextView.class);
        remarkDetailsActivity.tv_type_1 = a.d(view, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        remarkDetailsActivity.tv_1 = a.d(view, R.id.tv_1, "field 'tv_1'", TextView.class);
        remarkDetailsActivity.tv_2 = a.d(view, R.id.tv_2, "field 'tv_2'", TextView.class);
        remarkDetailsActivity.tv_3 = a.d(view, R.id.tv_3, "field 'tv_3'", TextView.class);
        remarkDetailsActivity.tv_4 = a.d(view, R.id.tv_4, "field 'tv_4'", TextView.class);
        remarkDetailsActivity.tv_5 = a.d(view, R.id.tv_5, "field 'tv_5'", TextView.class);
        remarkDetailsActivity.tv_tips = a.d(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        remarkDetailsActivity.iv_icon = a.d(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        remarkDetailsActivity.iv_icon_1 = a.d(view, R.id.iv_icon_1, "field 'iv_icon_1'", ImageView.class);
        remarkDetailsActivity.iv_head = a.d(view, R.id.iv_head, "field 'iv_head'", ImageView.class);
        remarkDetailsActivity.rv_image = a.d(view, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        remarkDetailsActivity.rv_tag = a.d(view, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
        remarkDetailsActivity.rv_test_center = a.d(view, R.id.rv_test_center, "field 'rv_test_center'", RecyclerView.class);
    }

    /**
     * Clears this class's fields before delegating to the base binding, which mirrors the order of
     * the constructor.
     */
    @Override
    public void unbind() {
        RemarkDetailsActivity remarkDetailsActivity = target;
        if (remarkDetailsActivity != null) {
            // Clearing target first means any later call finds it null and ends at the throw.
            target = null;
            remarkDetailsActivity.tv_title = null;
            remarkDetailsActivity.tv_title_1 = null;
            remarkDetailsActivity.tv_type_1 = null;
            remarkDetailsActivity.tv_1 = null;
            remarkDetailsActivity.tv_2 = null;
            remarkDetailsActivity.tv_3 = null;
            remarkDetailsActivity.tv_4 = null;
            remarkDetailsActivity.tv_5 = null;
            remarkDetailsActivity.tv_tips = null;
            remarkDetailsActivity.iv_icon = null;
            remarkDetailsActivity.iv_icon_1 = null;
            remarkDetailsActivity.iv_head = null;
            remarkDetailsActivity.rv_image = null;
            remarkDetailsActivity.rv_tag = null;
            remarkDetailsActivity.rv_test_center = null;
            // The base binding clears the fields inherited from BaseActivity.
            super.unbind();
            return;
        }
        // Reached only when unbind is called again after a successful unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Connects RemarkEditActivity's annotated view fields to the inflated layout. The constructor runs
 * the base binding first, then assigns each field by resource id with its expected type. unbind
 * nulls the target and every field, then lets the base binding clear its own fields. Calling
 * unbind twice throws.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class RemarkEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only so unbind can clear the fields; null after the first unbind.
     */
    private RemarkEditActivity target;

    public RemarkEditActivity_ViewBinding(RemarkEditActivity remarkEditActivity, View view) {
        // The base binding runs first so fields declared in BaseActivity are bound before this
        // class's own.
        super(remarkEditActivity, view);
        target = remarkEditActivity;
        // Each field is assigned from the given root view using the same resource id as its
        // @BindView annotation.
        remarkEditActivity.tv_btn = a.d(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        remarkEditActivity.tv_type_1 = a.d(view, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        remarkEditActivity.tv_type_2 = a.d(view, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        remarkEditActivity.tv_info = a.d(view, R.id.tv_info, "field 'tv_info'", TextView.class);
        remarkEditActivity.et_1 = a.d(view, R.id.et_1, "field 'et_1'", EditText.class);
        remarkEditActivity.et_2 = a.d(view, R.id.et_2, "field 'et_2'", EditText.class);
        remarkEditActivity.et_3 = a.d(view, R.id.et_3, "field 'et_3'", EditText.class);
        remarkEditActivity.et_4 = a.d(view, R.id.et_4, "field 'et_4'", EditText.class);
        remarkEditActivity.et_5 = a.d(view, R.id.et_5, "field 'et_5'", EditText.class);
        remarkEditActivity.iv_question = a.d(view, R.id.iv_question, "field 'iv_question'", ImageView.class);
        remarkEditActivity.rv_image = a.d(view, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
    }

    /**
     * Clears this class's fields before delegating to the base binding, in the same order the
     * constructor used.
     */
    @Override
    public void unbind() {
        RemarkEditActivity remarkEditActivity = target;
        if (remarkEditActivity != null) {
            // Clearing target first makes a repeated call reach the throw.
            target = null;
            remarkEditActivity.tv_btn = null;
            remarkEditActivity.tv_type_1 = null;
            remarkEditActivity.tv_type_2 = null;
            remarkEditActivity.tv_info = null;
            remarkEditActivity.et_1 = null;
            remarkEditActivity.et_2 = null;
            remarkEditActivity.et_3 = null;
            remarkEditActivity.et_4 = null;
            remarkEditActivity.et_5 = null;
            remarkEditActivity.iv_question = null;
            remarkEditActivity.rv_image = null;
            super.unbind();
            return;
        }
        // Reached only when unbind runs after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Fills each view field of SuggestActivity from the layout by its id when the screen is bound, and
 * sets those same fields back to null in unbind.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class SuggestActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SuggestActivity target;


    /**
     * Each field is assigned from a.d, given the root view, the field's resource id and a
     * description naming the field.
     */
    public SuggestActivity_ViewBinding(SuggestActivity t, View view) {
        super(t, view);
        this.target = t;
        t.ll_1 = a.d(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        t.tv_type_1 = a.d(view, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        t.tv_type_2 = a.d(view, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        t.tv_question_size = a.d(view, R.id.tv_question_size, "field 'tv_question_size'", TextView.class);
        t.tv_image_size = a.d(view, R.id.tv_image_size, "field 'tv_image_size'", TextView.class);
        t.tv_video_size = a.d(view, R.id.tv_video_size, "field 'tv_video_size'", TextView.class);
        t.tv_update = a.d(view, R.id.tv_update, "field 'tv_update'", TextView.class);
        t.et_question = a.d(view, R.id.et_question, "field 'et_question'", EditText.class);
        t.et_deal = a.d(view, R.id.et_deal, "field 'et_deal'", EditText.class);
        t.rv_image = a.d(view, R.id.rv_image, "field 'rv_image'", RecyclerView.class);
        t.rv_video = a.d(view, R.id.rv_video, "field 'rv_video'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        SuggestActivity t = this.target;
        if (t == null) {
            // A second call to unbind fails here, because the first call has already cleared
            // target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so any later call to unbind hits the check above.
        this.target = null;
        t.ll_1 = null;
        t.tv_type_1 = null;
        t.tv_type_2 = null;
        t.tv_question_size = null;
        t.tv_image_size = null;
        t.tv_video_size = null;
        t.tv_update = null;
        t.et_question = null;
        t.et_deal = null;
        t.rv_image = null;
        t.rv_video = null;

        super.unbind();
    }
}

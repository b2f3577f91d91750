/*
 * Connects AnswerListActivity's seven view fields to the views in its layout and releases them
 * again. The constructor lets the parent binding handle the inherited views first, then assigns
 * each field from the view with the matching id, passing a description of the field. unbind()
 * nulls the same fields and then the parent's, and it may run only once per binding.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class AnswerListActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Activity whose fields this binding fills; unbind() sets it to null to mark the binding as
     * cleared.
     */
    private AnswerListActivity target124;

    public AnswerListActivity_ViewBinding(AnswerListActivity answerListActivity, View view) {
        super(answerListActivity, view);
        this.target124 = answerListActivity;
        answerListActivity.tv_name = butterknife.b.a.d(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        answerListActivity.iv_icon = butterknife.b.a.d(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        answerListActivity.tv_question = butterknife.b.a.d(view, R.id.tv_question, "field 'tv_question'", TextView.class);
        answerListActivity.tv_time = butterknife.b.a.d(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        answerListActivity.scroll = butterknife.b.a.d(view, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        answerListActivity.tv_question_size = butterknife.b.a.d(view, R.id.tv_question_size, "field 'tv_question_size'", TextView.class);
        answerListActivity.recycler_view = butterknife.b.a.d(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A null target means unbind() already ran, so a second call falls through to the
        // exception.
        AnswerListActivity answerListActivity = this.target124;
        if (answerListActivity != null) {
            // Cleared before the fields so that any later call sees the binding as spent.
            this.target124 = null;
            answerListActivity.tv_name = null;
            answerListActivity.iv_icon = null;
            answerListActivity.tv_question = null;
            answerListActivity.tv_time = null;
            answerListActivity.scroll = null;
            answerListActivity.tv_question_size = null;
            answerListActivity.recycler_view = null;
            // The parent's views are released only after this class's own.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

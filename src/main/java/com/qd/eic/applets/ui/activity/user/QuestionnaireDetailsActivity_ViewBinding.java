/*
 * Binds QuestionnaireDetailsActivity's tv_title, tv_remark, tv_commit and recycler_view fields
 * from the source view by resource id, after the base binding runs. The views must be bound before
 * bindEvents subscribes to tv_commit clicks. unbind clears these fields and then the base binding.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class QuestionnaireDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QuestionnaireDetailsActivity target;

    public QuestionnaireDetailsActivity_ViewBinding(QuestionnaireDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_remark = a.d(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        target.tv_commit = a.d(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuestionnaireDetailsActivity target = this.target;
        // target is set to null on the first unbind, which makes this guard fail on any later
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_remark = null;
        target.tv_commit = null;
        target.recycler_view = null;

        super.unbind();
    }
}

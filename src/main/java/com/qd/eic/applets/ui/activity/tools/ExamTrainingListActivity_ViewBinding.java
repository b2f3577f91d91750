/*
 * Butter Knife binding for ExamTrainingListActivity. The constructor stores the activity and
 * assigns its three view fields from the source view, by id, field label and expected class.
 * unbind nulls them along with the stored target.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ExamTrainingListActivity_ViewBinding implements Unbinder {
    private ExamTrainingListActivity target;

    public ExamTrainingListActivity_ViewBinding(ExamTrainingListActivity target, View source) {
        this.target = target;

        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExamTrainingListActivity target = this.target;
        // unbind works only once; after the target has been cleared, a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_header_title = null;
        target.recycler_view = null;
    }
}

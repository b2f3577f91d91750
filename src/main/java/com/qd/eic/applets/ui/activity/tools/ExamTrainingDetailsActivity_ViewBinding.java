/*
 * Butter Knife binding for ExamTrainingDetailsActivity. The constructor stores the activity and
 * assigns its four view fields, each from the source view with the view's id, a field label and
 * the expected class. unbind nulls those fields and the stored target.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ExamTrainingDetailsActivity_ViewBinding implements Unbinder {
    private ExamTrainingDetailsActivity target;

    public ExamTrainingDetailsActivity_ViewBinding(ExamTrainingDetailsActivity target, View source) {
        this.target = target;

        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ExamTrainingDetailsActivity target = this.target;
        // Because the target is cleared on the first call, a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to its views.
        target.iv_back = null;
        target.tv_header_title = null;
        target.iv_icon = null;
        target.recycler_view = null;
    }
}

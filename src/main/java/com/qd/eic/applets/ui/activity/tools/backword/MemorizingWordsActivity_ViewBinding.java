/*
 * Fills the view fields of a MemorizingWordsActivity from its root view when constructed and sets
 * them back to null on unbind. The constructor runs the base binding first and keeps the activity.
 * It then assigns sixteen widget fields, each from a call that receives the root view, a view id,
 * a text naming the field and the widget class the field expects. unbind may run once: it drops
 * the kept reference before clearing the fields, so a second call throws, and it hands over to the
 * base class only after its own fields are null.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class MemorizingWordsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept from construction until unbind; a null value here is how unbind recognises that the
     * bindings were already cleared.
     */
    private MemorizingWordsActivity activity;

    public MemorizingWordsActivity_ViewBinding(MemorizingWordsActivity activity, View view) {
        super(activity, view);
        this.activity = activity;

        // Each assignment passes the root view, the view id, a text naming the target field and
        // the class that field is declared with, so ViewPager and ProgressBar fields get their own
        // types.
        activity.tv_unit_name = a.d(view, R.id.tv_unit_name, "field 'tv_unit_name'", TextView.class);
        activity.tv_index = a.d(view, R.id.tv_index, "field 'tv_index'", TextView.class);
        activity.tv_right = a.d(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        activity.tv_type_1 = a.d(view, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        activity.tv_type_2 = a.d(view, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        activity.ll_type_1 = a.d(view, R.id.ll_type_1, "field 'll_type_1'", LinearLayout.class);
        activity.ll_type_2 = a.d(view, R.id.ll_type_2, "field 'll_type_2'", LinearLayout.class);
        activity.ll_left = a.d(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
        activity.ll_right = a.d(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
        activity.iv_collection = a.d(view, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
        activity.iv_del = a.d(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
        activity.iv_type_1 = a.d(view, R.id.iv_type_1, "field 'iv_type_1'", ImageView.class);
        activity.iv_type_2 = a.d(view, R.id.iv_type_2, "field 'iv_type_2'", ImageView.class);
        activity.iv_setting = a.d(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
        activity.progress = a.d(view, R.id.progress, "field 'progress'", ProgressBar.class);
        activity.view_pager = a.d(view, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MemorizingWordsActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind call hits the check above and throws
        // instead of running again.
        this.activity = null;

        activity.tv_unit_name = null;
        activity.tv_index = null;
        activity.tv_right = null;
        activity.tv_type_1 = null;
        activity.tv_type_2 = null;
        activity.ll_type_1 = null;
        activity.ll_type_2 = null;
        activity.ll_left = null;
        activity.ll_right = null;
        activity.iv_collection = null;
        activity.iv_del = null;
        activity.iv_type_1 = null;
        activity.iv_type_2 = null;
        activity.iv_setting = null;
        activity.progress = null;
        activity.view_pager = null;

        // Called last so the base binding releases its own state only after every field of this
        // class is null.
        super.unbind();
    }
}

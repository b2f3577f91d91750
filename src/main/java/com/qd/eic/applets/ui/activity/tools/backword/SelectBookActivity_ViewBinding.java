/*
 * Assigns the twenty view fields of a SelectBookActivity from a source view and later clears them,
 * implementing Unbinder directly instead of chaining to a base binding. The constructor stores the
 * target and sets each field in turn. Unbind nulls the same twenty fields and the stored target,
 * so one binding can be unbound only once.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class SelectBookActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the activity. It becomes null on unbind and also marks the
     * bindings as already cleared.
     */
    private SelectBookActivity target;

    /**
     * Each field gets the result of a call given the source view, the field's resource id, a
     * description naming the field and the class the field expects. A field added to the activity
     * needs a matching line here and in unbind.
     */
    public SelectBookActivity_ViewBinding(SelectBookActivity target, View source) {
        this.target = target;

        target.ll_back = a.d(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        target.tv_type = a.d(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_go = a.d(source, R.id.tv_go, "field 'tv_go'", TextView.class);
        target.tv_size_1 = a.d(source, R.id.tv_size_1, "field 'tv_size_1'", TextView.class);
        target.tv_size_2 = a.d(source, R.id.tv_size_2, "field 'tv_size_2'", TextView.class);
        target.tv_size_3 = a.d(source, R.id.tv_size_3, "field 'tv_size_3'", TextView.class);
        target.tv_size_4 = a.d(source, R.id.tv_size_4, "field 'tv_size_4'", TextView.class);
        target.ll_type = a.d(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
        target.ll_btn = a.d(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
        target.ll_more = a.d(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        target.rl_1 = a.d(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
        target.rl_2 = a.d(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
        target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_hte_cumulative_count = a.d(source, R.id.tv_hte_cumulative_count, "field 'tv_hte_cumulative_count'", TextView.class);
        target.tv_hte_cumulative_day = a.d(source, R.id.tv_hte_cumulative_day, "field 'tv_hte_cumulative_day'", TextView.class);
        target.tv_today_count = a.d(source, R.id.tv_today_count, "field 'tv_today_count'", TextView.class);
        target.iv_collection = a.d(source, R.id.iv_collection, "field 'iv_collection'", ImageView.class);
        target.iv_delete = a.d(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.iv_more_btn = a.d(source, R.id.iv_more_btn, "field 'iv_more_btn'", ImageView.class);
    }

    @Override
    public void unbind() {
        SelectBookActivity target = this.target;
        // A second unbind finds the target already null and throws without touching the activity
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled; the work below uses the local copy.
        this.target = null;

        // Nulls exactly the fields set in the constructor, in the same order, so no view stays
        // reachable through the activity after unbind.
        target.ll_back = null;
        target.tv_type = null;
        target.tv_go = null;
        target.tv_size_1 = null;
        target.tv_size_2 = null;
        target.tv_size_3 = null;
        target.tv_size_4 = null;
        target.ll_type = null;
        target.ll_btn = null;
        target.ll_more = null;
        target.rl_1 = null;
        target.rl_2 = null;
        target.rv_tab = null;
        target.recycler_view = null;
        target.tv_hte_cumulative_count = null;
        target.tv_hte_cumulative_day = null;
        target.tv_today_count = null;
        target.iv_collection = null;
        target.iv_delete = null;
        target.iv_more_btn = null;
    }
}

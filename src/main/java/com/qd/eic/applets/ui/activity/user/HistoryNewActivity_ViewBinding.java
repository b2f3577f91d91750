/*
 * Binds HistoryNewActivity's view fields from a source view and clears them again. The constructor
 * runs the base binding, then assigns each field the result of a.d for its view id, passing a
 * field description and the expected view class. unbind refuses a second call, nulls every field
 * the constructor set, and only then runs the base unbind.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class HistoryNewActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set from construction until the first unbind; unbind uses null here to detect a repeat call.
     */
    private HistoryNewActivity target;

    public HistoryNewActivity_ViewBinding(HistoryNewActivity target, View source) {
        // The base binding runs before any field of this class is set.
        super(target, source);

        this.target = target;

        // Nine lists: eight preview lists and rv_search_9, which the activity fills for the
        // selected type.
        target.rv_search_1 = a.d(source, R.id.rv_search_1, "field 'rv_search_1'", RecyclerView.class);
        target.rv_search_2 = a.d(source, R.id.rv_search_2, "field 'rv_search_2'", RecyclerView.class);
        target.rv_search_3 = a.d(source, R.id.rv_search_3, "field 'rv_search_3'", RecyclerView.class);
        target.rv_search_4 = a.d(source, R.id.rv_search_4, "field 'rv_search_4'", RecyclerView.class);
        target.rv_search_5 = a.d(source, R.id.rv_search_5, "field 'rv_search_5'", RecyclerView.class);
        target.rv_search_6 = a.d(source, R.id.rv_search_6, "field 'rv_search_6'", RecyclerView.class);
        target.rv_search_7 = a.d(source, R.id.rv_search_7, "field 'rv_search_7'", RecyclerView.class);
        target.rv_search_8 = a.d(source, R.id.rv_search_8, "field 'rv_search_8'", RecyclerView.class);
        target.rv_search_9 = a.d(source, R.id.rv_search_9, "field 'rv_search_9'", RecyclerView.class);

        // The per-type preview sections, followed by the container that holds them.
        target.ll_search_1 = a.d(source, R.id.ll_search_1, "field 'll_search_1'", LinearLayout.class);
        target.ll_search_2 = a.d(source, R.id.ll_search_2, "field 'll_search_2'", LinearLayout.class);
        target.ll_search_3 = a.d(source, R.id.ll_search_3, "field 'll_search_3'", LinearLayout.class);
        target.ll_search_4 = a.d(source, R.id.ll_search_4, "field 'll_search_4'", LinearLayout.class);
        target.ll_search_5 = a.d(source, R.id.ll_search_5, "field 'll_search_5'", LinearLayout.class);
        target.ll_search_6 = a.d(source, R.id.ll_search_6, "field 'll_search_6'", LinearLayout.class);
        target.ll_search_7 = a.d(source, R.id.ll_search_7, "field 'll_search_7'", LinearLayout.class);
        target.ll_search_8 = a.d(source, R.id.ll_search_8, "field 'll_search_8'", LinearLayout.class);

        target.ll_search_result_0 = a.d(source, R.id.ll_search_result_0, "field 'll_search_result_0'", LinearLayout.class);

        // The section headers the activity wires to type selection.
        target.rl_search_1 = a.d(source, R.id.rl_search_1, "field 'rl_search_1'", RelativeLayout.class);
        target.rl_search_2 = a.d(source, R.id.rl_search_2, "field 'rl_search_2'", RelativeLayout.class);
        target.rl_search_3 = a.d(source, R.id.rl_search_3, "field 'rl_search_3'", RelativeLayout.class);
        target.rl_search_4 = a.d(source, R.id.rl_search_4, "field 'rl_search_4'", RelativeLayout.class);
        target.rl_search_5 = a.d(source, R.id.rl_search_5, "field 'rl_search_5'", RelativeLayout.class);
        target.rl_search_6 = a.d(source, R.id.rl_search_6, "field 'rl_search_6'", RelativeLayout.class);
        target.rl_search_7 = a.d(source, R.id.rl_search_7, "field 'rl_search_7'", RelativeLayout.class);
        target.rl_search_8 = a.d(source, R.id.rl_search_8, "field 'rl_search_8'", RelativeLayout.class);


        // The horizontal tab strip.
        target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HistoryNewActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call fails the check above.
        this.target = null;

        // Nulls the same fields the constructor set, rv_search_9 included further down, so the
        // activity keeps no view references.
        target.rv_search_1 = null;
        target.rv_search_2 = null;
        target.rv_search_3 = null;
        target.rv_search_4 = null;
        target.rv_search_5 = null;
        target.rv_search_6 = null;
        target.rv_search_7 = null;
        target.rv_search_8 = null;


        target.ll_search_1 = null;
        target.ll_search_2 = null;
        target.ll_search_3 = null;
        target.ll_search_4 = null;
        target.ll_search_5 = null;
        target.ll_search_6 = null;
        target.ll_search_7 = null;
        target.ll_search_8 = null;
        target.rv_search_9 = null;

        target.ll_search_result_0 = null;


        target.rl_search_1 = null;
        target.rl_search_2 = null;
        target.rl_search_3 = null;
        target.rl_search_4 = null;
        target.rl_search_5 = null;
        target.rl_search_6 = null;
        target.rl_search_7 = null;
        target.rl_search_8 = null;

        target.rv_tab = null;

        // The base unbind runs last, the reverse of the constructor's order.
        super.unbind();
    }
}

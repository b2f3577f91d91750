/*
 * Fills the 25 view fields of a ReciteWordsActivity from its root view when constructed and sets
 * them back to null on unbind. The constructor runs the base binding first and keeps the activity.
 * It then assigns each field from a call that receives the root view, a view id, a text naming the
 * field and the class the field is declared with, so progress arrives as a
 * CustomizeProgressBarView. The activity's listeners, refreshModeViews and showBookDetails all
 * dereference these fields, so they depend on this binding having run. unbind may run once: it
 * clears the kept reference first and throws on a second call.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.CustomizeProgressBarView;

public class ReciteWordsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between construction and the first unbind; unbind tests it to reject a
     * repeated call.
     */
    private ReciteWordsActivity activity;

    public ReciteWordsActivity_ViewBinding(ReciteWordsActivity activity, View view) {
        super(activity, view);
        this.activity = activity;

        // The eight LinearLayout fields come first; the activity attaches throttled click handlers
        // to ll_word_right, ll_search_word and ll_1 through ll_4.
        activity.ll_welcome_1 = a.d(view, R.id.ll_welcome_1, "field 'll_welcome_1'", LinearLayout.class);
        activity.ll_welcome_2 = a.d(view, R.id.ll_welcome_2, "field 'll_welcome_2'", LinearLayout.class);
        activity.ll_word_right = a.d(view, R.id.ll_word_right, "field 'll_word_right'", LinearLayout.class);
        activity.ll_search_word = a.d(view, R.id.ll_search_word, "field 'll_search_word'", LinearLayout.class);
        activity.ll_1 = a.d(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        activity.ll_2 = a.d(view, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        activity.ll_3 = a.d(view, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        activity.ll_4 = a.d(view, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        activity.tv_btn_1 = a.d(view, R.id.tv_btn_1, "field 'tv_btn_1'", TextView.class);
        // tv_memorizing_word, tv_name, tv_type_1 and tv_type_2 get click handlers in the activity
        // as well as having their text or selected state set.
        activity.tv_memorizing_word = a.d(view, R.id.tv_memorizing_word, "field 'tv_memorizing_word'", TextView.class);
        activity.tv_hte_cumulative_day = a.d(view, R.id.tv_hte_cumulative_day, "field 'tv_hte_cumulative_day'", TextView.class);
        activity.tv_today_count = a.d(view, R.id.tv_today_count, "field 'tv_today_count'", TextView.class);
        activity.tv_name = a.d(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        activity.tv_type_1 = a.d(view, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
        activity.tv_type_2 = a.d(view, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
        activity.tv_hte_cumulative_count = a.d(view, R.id.tv_hte_cumulative_count, "field 'tv_hte_cumulative_count'", TextView.class);
        activity.tv_memorize_number = a.d(view, R.id.tv_memorize_number, "field 'tv_memorize_number'", TextView.class);
        activity.tv_book_count = a.d(view, R.id.tv_book_count, "field 'tv_book_count'", TextView.class);
        activity.tv_today_count_this = a.d(view, R.id.tv_today_count_this, "field 'tv_today_count_this'", TextView.class);
        activity.tv_consolidate_count = a.d(view, R.id.tv_consolidate_count, "field 'tv_consolidate_count'", TextView.class);
        activity.tv_wrong_count = a.d(view, R.id.tv_wrong_count, "field 'tv_wrong_count'", TextView.class);
        activity.tv_collect_count = a.d(view, R.id.tv_collect_count, "field 'tv_collect_count'", TextView.class);
        activity.tv_memorize_count = a.d(view, R.id.tv_memorize_count, "field 'tv_memorize_count'", TextView.class);
        activity.tv_unit = a.d(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        // The class passed here has to match the activity's declared field type, because the
        // activity calls setRingColor, setProgressTitle and setProgress on it.
        activity.progress = a.d(view, R.id.progress, "field 'progress'", CustomizeProgressBarView.class);
    }

    @Override
    public void unbind() {
        ReciteWordsActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared so that any further unbind call throws at the
        // check above.
        this.activity = null;

        activity.ll_welcome_1 = null;
        activity.ll_welcome_2 = null;
        activity.ll_word_right = null;
        activity.ll_search_word = null;
        activity.ll_1 = null;
        activity.ll_2 = null;
        activity.ll_3 = null;
        activity.ll_4 = null;
        activity.tv_btn_1 = null;
        activity.tv_memorizing_word = null;
        activity.tv_hte_cumulative_day = null;
        activity.tv_today_count = null;
        activity.tv_name = null;
        activity.tv_type_1 = null;
        activity.tv_type_2 = null;
        activity.tv_hte_cumulative_count = null;
        activity.tv_memorize_number = null;
        activity.tv_book_count = null;
        activity.tv_today_count_this = null;
        activity.tv_consolidate_count = null;
        activity.tv_wrong_count = null;
        activity.tv_collect_count = null;
        activity.tv_memorize_count = null;
        activity.tv_unit = null;
        activity.progress = null;

        // The base binding is released last, after every field of this class is null.
        super.unbind();
    }
}

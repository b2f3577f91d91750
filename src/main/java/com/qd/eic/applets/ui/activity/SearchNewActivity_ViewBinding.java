/*
 * Fills the view fields of a SearchNewActivity from a source View and later clears them again. The
 * constructor first passes the same target and source to the base binding, then keeps the target
 * and assigns each field from a.d, given the source, the field's resource id, a label naming the
 * field and the widget class the field is declared as. unbind may run only once after
 * construction: it nulls the stored target so a second call throws IllegalStateException, sets the
 * same 37 fields back to null, and only then calls the base unbind.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class SearchNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity later; unbind sets it to null, and that null is how
   * a repeated unbind is detected.
   */
  private SearchNewActivity target;

  public SearchNewActivity_ViewBinding(SearchNewActivity target, View source) {
    // The base binding receives the target and source before any field here is assigned, so
    // whatever it sets up is already in place.
    super(target, source);

    this.target = target;

    // Every assignment below follows this pattern; a new field needs a line here and a matching
    // null line in unbind, or it keeps its view after unbinding.
    target.iv_search = a.d(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.tv_delete_history = a.d(source, R.id.tv_delete_history, "field 'tv_delete_history'", TextView.class);
    target.tv_no_view_title = a.d(source, R.id.tv_no_view_title, "field 'tv_no_view_title'", TextView.class);
    target.recycler_key = a.d(source, R.id.recycler_key, "field 'recycler_key'", RecyclerView.class);
    target.recycler_hot = a.d(source, R.id.recycler_hot, "field 'recycler_hot'", RecyclerView.class);
    target.rv_recommend = a.d(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
    target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.ll_search = a.d(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.ll_search_result = a.d(source, R.id.ll_search_result, "field 'll_search_result'", LinearLayout.class);
    target.ll_search_result_0 = a.d(source, R.id.ll_search_result_0, "field 'll_search_result_0'", LinearLayout.class);
    target.ll_search_1 = a.d(source, R.id.ll_search_1, "field 'll_search_1'", LinearLayout.class);
    target.ll_search_2 = a.d(source, R.id.ll_search_2, "field 'll_search_2'", LinearLayout.class);
    target.ll_search_3 = a.d(source, R.id.ll_search_3, "field 'll_search_3'", LinearLayout.class);
    target.ll_search_4 = a.d(source, R.id.ll_search_4, "field 'll_search_4'", LinearLayout.class);
    target.ll_search_5 = a.d(source, R.id.ll_search_5, "field 'll_search_5'", LinearLayout.class);
    target.ll_search_6 = a.d(source, R.id.ll_search_6, "field 'll_search_6'", LinearLayout.class);
    target.ll_search_7 = a.d(source, R.id.ll_search_7, "field 'll_search_7'", LinearLayout.class);
    target.ll_search_8 = a.d(source, R.id.ll_search_8, "field 'll_search_8'", LinearLayout.class);
    // The rv_search series runs to 9 and adds rv_search_tab, while the ll_search and rl_search
    // series stop at 8, so the three series do not pair up one to one by number.
    target.rv_search_1 = a.d(source, R.id.rv_search_1, "field 'rv_search_1'", RecyclerView.class);
    target.rv_search_2 = a.d(source, R.id.rv_search_2, "field 'rv_search_2'", RecyclerView.class);
    target.rv_search_3 = a.d(source, R.id.rv_search_3, "field 'rv_search_3'", RecyclerView.class);
    target.rv_search_4 = a.d(source, R.id.rv_search_4, "field 'rv_search_4'", RecyclerView.class);
    target.rv_search_5 = a.d(source, R.id.rv_search_5, "field 'rv_search_5'", RecyclerView.class);
    target.rv_search_6 = a.d(source, R.id.rv_search_6, "field 'rv_search_6'", RecyclerView.class);
    target.rv_search_7 = a.d(source, R.id.rv_search_7, "field 'rv_search_7'", RecyclerView.class);
    target.rv_search_8 = a.d(source, R.id.rv_search_8, "field 'rv_search_8'", RecyclerView.class);
    target.rv_search_9 = a.d(source, R.id.rv_search_9, "field 'rv_search_9'", RecyclerView.class);
    target.rv_search_tab = a.d(source, R.id.rv_search_tab, "field 'rv_search_tab'", RecyclerView.class);
    target.rl_search_1 = a.d(source, R.id.rl_search_1, "field 'rl_search_1'", RelativeLayout.class);
    target.rl_search_2 = a.d(source, R.id.rl_search_2, "field 'rl_search_2'", RelativeLayout.class);
    target.rl_search_3 = a.d(source, R.id.rl_search_3, "field 'rl_search_3'", RelativeLayout.class);
    target.rl_search_4 = a.d(source, R.id.rl_search_4, "field 'rl_search_4'", RelativeLayout.class);
    target.rl_search_5 = a.d(source, R.id.rl_search_5, "field 'rl_search_5'", RelativeLayout.class);
    target.rl_search_6 = a.d(source, R.id.rl_search_6, "field 'rl_search_6'", RelativeLayout.class);
    target.rl_search_7 = a.d(source, R.id.rl_search_7, "field 'rl_search_7'", RelativeLayout.class);
    target.rl_search_8 = a.d(source, R.id.rl_search_8, "field 'rl_search_8'", RelativeLayout.class);
    target.et_search = a.d(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the fields can still be nulled through it after the stored
    // reference is cleared.
    SearchNewActivity target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same 37 fields as the constructor, in the same order; nulling them drops the activity's
    // references to the views.
    target.iv_search = null;
    target.tv_delete_history = null;
    target.tv_no_view_title = null;
    target.recycler_key = null;
    target.recycler_hot = null;
    target.rv_recommend = null;
    target.tv_size = null;
    target.ll_search = null;
    target.ll_search_result = null;
    target.ll_search_result_0 = null;
    target.ll_search_1 = null;
    target.ll_search_2 = null;
    target.ll_search_3 = null;
    target.ll_search_4 = null;
    target.ll_search_5 = null;
    target.ll_search_6 = null;
    target.ll_search_7 = null;
    target.ll_search_8 = null;
    target.rv_search_1 = null;
    target.rv_search_2 = null;
    target.rv_search_3 = null;
    target.rv_search_4 = null;
    target.rv_search_5 = null;
    target.rv_search_6 = null;
    target.rv_search_7 = null;
    target.rv_search_8 = null;
    target.rv_search_9 = null;
    target.rv_search_tab = null;
    target.rl_search_1 = null;
    target.rl_search_2 = null;
    target.rl_search_3 = null;
    target.rl_search_4 = null;
    target.rl_search_5 = null;
    target.rl_search_6 = null;
    target.rl_search_7 = null;
    target.rl_search_8 = null;
    target.et_search = null;

    // Runs last, after this class has cleared its own fields, the reverse of the constructor where
    // the base binding went first.
    super.unbind();
  }
}

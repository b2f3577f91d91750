/*
 * Sets CaseActivity's six view fields from the given root view after the base class binding runs,
 * and clears them again on unbind.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class CaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CaseActivity activity;

  /**
   * Each lookup is given the view id, a description of the field and the expected class, so the
   * layout must contain a view of that type for each id.
   */
  public CaseActivity_ViewBinding(CaseActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.ll_filter = a.d(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view2 = a.d(source, R.id.recycler_view2, "field 'recycler_view2'", RecyclerView.class);
    target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.tv_no_more = a.d(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
    target.et_search = a.d(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    CaseActivity target = this.activity;
    // The stored activity is set to null before the fields are cleared, so a second unbind call
    // fails this check instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.ll_filter = null;
    target.recycler_view = null;
    target.recycler_view2 = null;
    target.rv_tab = null;
    target.tv_no_more = null;
    target.et_search = null;

    super.unbind();
  }
}

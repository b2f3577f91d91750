/*
 * Binds PerfectCaseListActivity's two RecyclerViews by resource id after the base binding runs.
 * unbind clears them before calling the base unbind. A second unbind throws because the stored
 * target is already null.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class PerfectCaseListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PerfectCaseListActivity target;

  public PerfectCaseListActivity_ViewBinding(PerfectCaseListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing from source or the view is not
    // a RecyclerView.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PerfectCaseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.rv_tab = null;

    super.unbind();
  }
}

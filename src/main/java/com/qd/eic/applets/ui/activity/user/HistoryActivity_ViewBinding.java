/*
 * Adds the recycler_view and rv_tab bindings for HistoryActivity on top of the base activity
 * binding. The constructor runs the base binding first, then assigns both fields. unbind nulls
 * them before delegating to the base class, and it throws IllegalStateException if the bindings
 * were already cleared.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class HistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    super(target, source);
    this.target = target;

    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.rv_tab = null;
    super.unbind();
  }
}

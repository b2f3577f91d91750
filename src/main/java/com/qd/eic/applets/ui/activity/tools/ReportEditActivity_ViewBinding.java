/*
 * Wires recycler_view, rv_tab and scroll of ReportEditActivity from the root view through a.d
 * after the base binding has run. unbind nulls the three fields before the base unbind. Because
 * target is cleared first, a second unbind throws IllegalStateException.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class ReportEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReportEditActivity target;

  public ReportEditActivity_ViewBinding(ReportEditActivity target, View source) {
    // The base binding runs first, so its fields are set before these three.
    super(target, source);
    this.target = target;

    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ReportEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.rv_tab = null;
    target.scroll = null;

    super.unbind();
  }
}

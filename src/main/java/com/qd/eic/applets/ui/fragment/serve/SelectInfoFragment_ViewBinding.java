/*
 * Assigns SelectInfoFragment's five view fields from the views found by id under source, and
 * unbind sets them all back to null.
 */
package com.qd.eic.applets.ui.fragment.serve;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class SelectInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it first so the fragment is no longer reachable through
   * this object.
   */
  private SelectInfoFragment target;

  public SelectInfoFragment_ViewBinding(SelectInfoFragment target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_select_title = a.d(source, R.id.tv_select_title, "field 'tv_select_title'", TextView.class);
    target.ll_sex = a.d(source, R.id.ll_sex, "field 'll_sex'", LinearLayout.class);
    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view_sex = a.d(source, R.id.recycler_view_sex, "field 'recycler_view_sex'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectInfoFragment target = this.target;
    // target is nulled just below, so a second unbind call throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_select_title = null;
    target.ll_sex = null;
    target.recycler_view = null;
    target.recycler_view_sex = null;
  }
}

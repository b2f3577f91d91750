/*
 * Connects the one title view of ReportListAdapter.ViewHolder to a view under a source view, found
 * by its resource id. unbind nulls that field and the stored target.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ReportListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportListAdapter.ViewHolder target;

  public ReportListAdapter$ViewHolder_ViewBinding(ReportListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportListAdapter.ViewHolder target = this.target;
    // A repeat call to unbind throws IllegalStateException, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

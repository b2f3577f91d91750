/*
 * Connects the title, size and icon views of ReportEditAdapter.ViewHolder to views under a source
 * view, each set from a call keyed by its resource id and field name. unbind nulls the three
 * fields and the stored target.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ReportEditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportEditAdapter.ViewHolder target;

  public ReportEditAdapter$ViewHolder_ViewBinding(ReportEditAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReportEditAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_size = null;
    target.iv_icon = null;
  }
}

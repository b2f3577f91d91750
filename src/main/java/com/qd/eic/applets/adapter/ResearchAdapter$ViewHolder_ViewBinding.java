/*
 * Connects the title, time and button views of ResearchAdapter.ViewHolder to views under a source
 * view, each set from a call keyed by its resource id and field name. unbind nulls the three
 * fields and the stored target.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ResearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResearchAdapter.ViewHolder target;

  public ResearchAdapter$ViewHolder_ViewBinding(ResearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    ResearchAdapter.ViewHolder target = this.target;
    // Unbinding a second time throws IllegalStateException, since the first call cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_btn = null;
  }
}

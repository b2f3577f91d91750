/*
 * Connects AboutTabAdapter.ViewHolder's tv_title and tv_line to the row's same-id views, and nulls
 * both on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class AboutTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AboutTabAdapter.ViewHolder target;

  public AboutTabAdapter$ViewHolder_ViewBinding(AboutTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_line is the view that AboutTabAdapter shows only on the row whose Id matches the
    // selection.
    target.tv_line = a.d(source, R.id.tv_line, "field 'tv_line'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the first unbind target is null, so a second call throws IllegalStateException.
    this.target = null;

    target.tv_title = null;
    target.tv_line = null;
  }
}

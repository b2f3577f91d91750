/*
 * Assigns the tv_title field of a LookTabAdapter.ViewHolder from the given root view, and sets it
 * back to null on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class LookTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookTabAdapter.ViewHolder target;

  public LookTabAdapter$ViewHolder_ViewBinding(LookTabAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    LookTabAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

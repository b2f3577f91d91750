/*
 * Unbinder for StringIndexAdapter.ViewHolder: the constructor assigns tv_title from a.d on the
 * item view, and unbind sets it back to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class StringIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StringIndexAdapter.ViewHolder target;

  public StringIndexAdapter$ViewHolder_ViewBinding(StringIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    StringIndexAdapter.ViewHolder target = this.target;
    // unbind throws on a second call, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

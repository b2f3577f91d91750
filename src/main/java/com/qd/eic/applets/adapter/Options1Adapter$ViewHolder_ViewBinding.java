/*
 * Binds the single title field of Options1Adapter.ViewHolder from the source view by R.id, then
 * releases it. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class Options1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Options1Adapter.ViewHolder target;

  public Options1Adapter$ViewHolder_ViewBinding(Options1Adapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.b(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    Options1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Fills and clears the tv_title field of an AdvantageAdapter$ViewHolder: the constructor assigns
 * it from a.d with its view id, and unbind nulls it, throwing IllegalStateException if called a
 * second time.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class AdvantageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvantageAdapter$ViewHolder target;

  public AdvantageAdapter$ViewHolder_ViewBinding(AdvantageAdapter$ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvantageAdapter$ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

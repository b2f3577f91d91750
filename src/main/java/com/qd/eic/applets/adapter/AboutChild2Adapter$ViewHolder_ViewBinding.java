/*
 * Connects AboutChild2Adapter.ViewHolder's tv_title field to the view with id tv_title inside the
 * row view, and clears that field again on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class AboutChild2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private AboutChild2Adapter.ViewHolder target;

  public AboutChild2Adapter$ViewHolder_ViewBinding(AboutChild2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutChild2Adapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Binds the title field of PopupCountryAdapter.ViewHolder from the source view by R.id and
 * releases it on unbind. Since the target is nulled first, a second unbind throws.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class PopupCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopupCountryAdapter.ViewHolder target;

  public PopupCountryAdapter$ViewHolder_ViewBinding(PopupCountryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    PopupCountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Connects AboutCityAdapter.ViewHolder's single tv_title field to the row's tv_title view, and
 * clears it on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class AboutCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AboutCityAdapter.ViewHolder target;

  public AboutCityAdapter$ViewHolder_ViewBinding(AboutCityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutCityAdapter.ViewHolder target = this.target;
    // The target reference is cleared first, so calling unbind twice throws rather than succeeding
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Binds the title and icon fields of PlanCountryAdapter.ViewHolder from the source view by R.id
 * and expected class. unbind nulls the target and then both fields, and it throws if called again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class PlanCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanCountryAdapter.ViewHolder target;

  public PlanCountryAdapter$ViewHolder_ViewBinding(PlanCountryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlanCountryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_icon = null;
  }
}

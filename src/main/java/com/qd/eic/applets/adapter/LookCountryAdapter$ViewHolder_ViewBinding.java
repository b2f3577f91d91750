/*
 * Assigns the title, container and icon views of a LookCountryAdapter.ViewHolder from the given
 * root view, and on unbind sets all three back to null so the holder no longer holds them.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class LookCountryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LookCountryAdapter.ViewHolder target;

  public LookCountryAdapter$ViewHolder_ViewBinding(LookCountryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
    target.rl_look_country = a.d(source, 2131362633, "field 'rl_look_country'", RelativeLayout.class);
    target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LookCountryAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind: the first call nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rl_look_country = null;
    target.iv_icon = null;
  }
}

/*
 * Fills the picture and badge image fields of a GoodNewsAdapter row holder from its item view, and
 * nulls them on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class GoodNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodNewsAdapter.ViewHolder target;

  public GoodNewsAdapter$ViewHolder_ViewBinding(GoodNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id, or if that view is not an ImageView.
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.iv_icon = null;
    target.iv_type = null;
  }
}

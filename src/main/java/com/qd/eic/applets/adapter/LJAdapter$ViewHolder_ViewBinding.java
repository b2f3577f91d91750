/*
 * Connects an LJAdapter.ViewHolder to its single ImageView. The constructor looks it up by id and
 * casts it, throwing if it is absent. unbind nulls the field and throws if called again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class LJAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LJAdapter.ViewHolder target;

  public LJAdapter$ViewHolder_ViewBinding(LJAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LJAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
  }
}

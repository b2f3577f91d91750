/*
 * Binds one push-list row's title, tag and icon views to the holder's fields, failing at bind time
 * if any of the three is absent. The second icon is looked up optionally and stays null in layouts
 * without it. unbind nulls all four fields.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class PushListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PushListAdapter.ViewHolder target;

  public PushListAdapter$ViewHolder_ViewBinding(PushListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source,R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source,R.id.iv_icon,"field 'iv_icon'", ImageView.class);
    target.iv_icon_1 = Utils.findOptionalViewAsType(source, R.id.iv_icon_1, "field 'iv_icon_1'", ImageView.class);
  }

  @Override
  public void unbind() {
    PushListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tag = null;
    target.iv_icon = null;
    target.iv_icon_1 = null;
  }
}

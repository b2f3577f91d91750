/*
 * Copies tv_title and iv_icon out of a row view into ToolsStudy2Adapter.ViewHolder by resource id,
 * and sets them back to null on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ToolsStudy2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ToolsStudy2Adapter.ViewHolder target;

  public ToolsStudy2Adapter$ViewHolder_ViewBinding(ToolsStudy2Adapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can later clear these same fields.
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ToolsStudy2Adapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_icon = null;
  }
}

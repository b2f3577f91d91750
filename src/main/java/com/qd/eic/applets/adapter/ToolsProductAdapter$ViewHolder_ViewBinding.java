/*
 * Fills the two views of a ToolsProductAdapter.ViewHolder from the item view by id. ButterKnife's
 * findRequiredViewAsType throws if either view is missing or has a different type.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class ToolsProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ToolsProductAdapter$ViewHolder_ViewBinding(ToolsProductAdapter.ViewHolder target,
      View source) {
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  /**
   * unbind does nothing, so the holder keeps both view references afterwards.
   */
  @Override
  public void unbind() {
  }
}

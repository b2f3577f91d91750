/*
 * Fills the name, value and divider fields of a GoodDetailsAdapter row holder from its item view,
 * and nulls all three on unbind, which works only once.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class GoodDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodDetailsAdapter.ViewHolder target;

  public GoodDetailsAdapter$ViewHolder_ViewBinding(GoodDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view that is not a TextView;
    // the divider is included in this check.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_value = null;
    target.tv_line = null;
  }
}

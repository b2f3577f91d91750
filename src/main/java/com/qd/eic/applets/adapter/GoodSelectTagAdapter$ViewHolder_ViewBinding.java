/*
 * Fills the single title field of a GoodSelectTagAdapter cell holder from its item view, and nulls
 * it on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class GoodSelectTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodSelectTagAdapter.ViewHolder target;

  public GoodSelectTagAdapter$ViewHolder_ViewBinding(GoodSelectTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if source lacks a view with this id, or if that view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodSelectTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.tv_title = null;
  }
}

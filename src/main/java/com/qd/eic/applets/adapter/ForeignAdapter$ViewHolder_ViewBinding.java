/*
 * Fills the title and city-list fields of a ForeignAdapter row holder from its item view, and
 * nulls them again on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class ForeignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ForeignAdapter.ViewHolder target;

  public ForeignAdapter$ViewHolder_ViewBinding(ForeignAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id, or if the view found is not of the
    // given type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ForeignAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw, so each binding is released
    // only once.
    this.target = null;

    target.tv_title = null;
    target.rv_city = null;
  }
}

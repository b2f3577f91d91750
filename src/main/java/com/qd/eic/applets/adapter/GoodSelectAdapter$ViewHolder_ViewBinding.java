/*
 * Fills the title and tag-list fields of a GoodSelectAdapter row holder from its item view, and
 * nulls them on unbind, which may run only once.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class GoodSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodSelectAdapter.ViewHolder target;

  public GoodSelectAdapter$ViewHolder_ViewBinding(GoodSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, or if the view found is not of the
    // given type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodSelectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recycler_view = null;
  }
}

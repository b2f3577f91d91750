/*
 * Fills a MapListTitleAdapter holder with its title, icon and nested result list, each found by
 * id, and empties those fields on unbind. A second unbind throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MapListTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapListTitleAdapter.ViewHolder target;

  public MapListTitleAdapter$ViewHolder_ViewBinding(MapListTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // recycler_view must be a RecyclerView, because MapListTitleAdapter installs a layout manager
    // and a MapListAdapter on it at every bind.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MapListTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_icon = null;
    target.recycler_view = null;
  }
}

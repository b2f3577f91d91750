/*
 * Fills, and later clears, the single tv_title field of a SearchTag2Adapter.ViewHolder. unbind
 * drops the holder reference before nulling the field, so a repeat call throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SearchTag2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTag2Adapter.ViewHolder target;

  public SearchTag2Adapter$ViewHolder_ViewBinding(SearchTag2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTag2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

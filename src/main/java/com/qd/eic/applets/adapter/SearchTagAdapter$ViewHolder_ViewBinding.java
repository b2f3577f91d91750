/*
 * Assigns tv_title of a SearchTagAdapter.ViewHolder from the source view by id and clears it on
 * unbind. The holder is forgotten first, so a second unbind throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SearchTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchTagAdapter.ViewHolder target;

  public SearchTagAdapter$ViewHolder_ViewBinding(SearchTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

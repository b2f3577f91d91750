/*
 * Connects tv_title and recyclerView of a SelectBookAdapter.ViewHolder to their views by id and
 * clears both on unbind. The holder reference is nulled before the fields, so calling unbind twice
 * throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SelectBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the already-cleared signal.
   */
  private SelectBookAdapter.ViewHolder target;

  public SelectBookAdapter$ViewHolder_ViewBinding(SelectBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.d(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectBookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
  }
}

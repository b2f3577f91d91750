/*
 * Connects AboutCity2Adapter.ViewHolder's title text and its nested RecyclerView to the same-id
 * views of a row, and nulls both on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class AboutCity2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private AboutCity2Adapter.ViewHolder target;

  public AboutCity2Adapter$ViewHolder_ViewBinding(AboutCity2Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutCity2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail with IllegalStateException
    // instead of clearing twice.
    this.target = null;

    target.tv_title = null;
    target.recycler_view = null;
  }
}

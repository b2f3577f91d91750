/*
 * Connects the three view fields of ReportCatalogueDialogAdapter.ViewHolder to views under a
 * source view, and later clears them. The constructor sets tv_title, tv_pot and recycler_view,
 * each from a call keyed by its resource id and field name. unbind then nulls those fields and the
 * stored target.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ReportCatalogueDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportCatalogueDialogAdapter.ViewHolder target;

  public ReportCatalogueDialogAdapter$ViewHolder_ViewBinding(ReportCatalogueDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_pot = a.d(source, R.id.tv_pot, "field 'tv_pot'", TextView.class);
    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportCatalogueDialogAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws IllegalStateException, so each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_pot = null;
    target.recycler_view = null;
  }
}

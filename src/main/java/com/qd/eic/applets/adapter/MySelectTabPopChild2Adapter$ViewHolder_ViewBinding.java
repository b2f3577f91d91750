/*
 * Binds the title TextView and nested RecyclerView of a MySelectTabPopChild2Adapter.ViewHolder,
 * and clears both on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MySelectTabPopChild2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private MySelectTabPopChild2Adapter.ViewHolder target;

  public MySelectTabPopChild2Adapter$ViewHolder_ViewBinding(
      MySelectTabPopChild2Adapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups are required, so ButterKnife's Utils throws if an id is missing or the view is
    // not of the expected type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySelectTabPopChild2Adapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields releases the holder's references to its views.
    target.tv_title = null;
    target.recycler_view = null;
  }
}

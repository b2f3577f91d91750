/*
 * Wires an AppointCourseAdapter.ViewHolder to its title text view and its nested RecyclerView
 * through a.d, then clears both in unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class AppointCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppointCourseAdapter.ViewHolder target;

  /**
   * Both fields are assigned by view id, looked up under source, the view passed in.
   */
  public AppointCourseAdapter$ViewHolder_ViewBinding(AppointCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppointCourseAdapter.ViewHolder target = this.target;
    // Clearing twice is an error: once target is nulled, the next unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recycler_view = null;
  }
}

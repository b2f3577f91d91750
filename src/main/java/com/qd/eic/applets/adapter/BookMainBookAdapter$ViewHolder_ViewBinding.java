/*
 * Binds the tv_title and tv_line text views of BookMainBookAdapter.ViewHolder from the item view
 * by resource id. unbind nulls both fields, and because target is cleared first, it throws
 * IllegalStateException if called again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class BookMainBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookMainBookAdapter.ViewHolder target;

  public BookMainBookAdapter$ViewHolder_ViewBinding(BookMainBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_line = a.d(source, R.id.tv_line, "field 'tv_line'", TextView.class);
  }

  @Override
  public void unbind() {
    BookMainBookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_line = null;
  }
}

/*
 * Binds the title text and icon image fields of BookLeftAdapter.ViewHolder from the item view by
 * resource id and expected class. unbind sets both back to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class BookLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookLeftAdapter.ViewHolder target;

  public BookLeftAdapter$ViewHolder_ViewBinding(BookLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    BookLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so the check above catches any repeat call.
    this.target = null;

    target.tv_title = null;
    target.iv_icon = null;
  }
}

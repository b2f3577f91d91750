/*
 * Binds the single title TextView of a MySelectTabAdapter.ViewHolder and clears it on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MySelectTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MySelectTabAdapter.ViewHolder target;

  public MySelectTabAdapter$ViewHolder_ViewBinding(MySelectTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required, so ButterKnife's Utils throws if tv_title is missing or is not a
    // TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MySelectTabAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field releases the holder's reference to the view.
    target.tv_title = null;
  }
}

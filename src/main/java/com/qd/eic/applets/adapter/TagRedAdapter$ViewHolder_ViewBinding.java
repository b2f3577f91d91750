/*
 * Assigns TagRedAdapter.ViewHolder's tv_title from the source view by id and class, and clears it
 * on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class TagRedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagRedAdapter.ViewHolder target;

  public TagRedAdapter$ViewHolder_ViewBinding(TagRedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    TagRedAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Assigns TagTestAdapter.ViewHolder's tv_title from the source view by id and class, and nulls it
 * on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class TagTestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagTestAdapter.ViewHolder target;

  public TagTestAdapter$ViewHolder_ViewBinding(TagTestAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    TagTestAdapter.ViewHolder target = this.target;
    // Once target has been cleared, another unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Binds the title field of OptionsTitleAdapter.ViewHolder from the source view by R.id and
 * releases it on unbind. Nulling the target first makes a second unbind throw
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class OptionsTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OptionsTitleAdapter.ViewHolder target;

  public OptionsTitleAdapter$ViewHolder_ViewBinding(OptionsTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionsTitleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

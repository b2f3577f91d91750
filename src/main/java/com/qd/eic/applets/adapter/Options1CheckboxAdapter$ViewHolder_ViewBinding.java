/*
 * Binds the icon field of Options1CheckboxAdapter.ViewHolder from the source view by R.id and
 * releases it on unbind. Because the target is nulled first, unbinding twice throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class Options1CheckboxAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Options1CheckboxAdapter.ViewHolder target;

  public Options1CheckboxAdapter$ViewHolder_ViewBinding(Options1CheckboxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_icon = a.b(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    Options1CheckboxAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
  }
}

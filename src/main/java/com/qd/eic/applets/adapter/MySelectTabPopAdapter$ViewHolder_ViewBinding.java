/*
 * Binds the title TextView of a MySelectTabPopAdapter.ViewHolder and clears it on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MySelectTabPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MySelectTabPopAdapter.ViewHolder target;

  public MySelectTabPopAdapter$ViewHolder_ViewBinding(MySelectTabPopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup is required, so ButterKnife's Utils throws if tv_title is absent or has the wrong
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MySelectTabPopAdapter.ViewHolder target = this.target;
    // Once cleared, target is null, so another unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field drops the holder's reference to the view.
    target.tv_title = null;
  }
}

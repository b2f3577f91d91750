/*
 * Binds the four TextViews of a MyIntegralAdapter.ViewHolder to their views under the given root
 * view, and clears them again on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MyIntegralAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyIntegralAdapter.ViewHolder target;

  public MyIntegralAdapter$ViewHolder_ViewBinding(MyIntegralAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so ButterKnife's Utils throws if the id is absent or the view is
    // not a TextView, naming the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIntegralAdapter.ViewHolder target = this.target;
    // After a first unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tv_title = null;
    target.tv_time = null;
    target.tv_count = null;
    target.tv_line = null;
  }
}

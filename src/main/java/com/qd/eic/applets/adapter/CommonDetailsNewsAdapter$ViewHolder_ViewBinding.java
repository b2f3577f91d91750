/*
 * Holds the three text views of one CommonDetailsNewsAdapter row. The constructor assigns each
 * from the inflated view by id, and unbind nulls them once, throwing if it is called again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class CommonDetailsNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonDetailsNewsAdapter.ViewHolder target;

  public CommonDetailsNewsAdapter$ViewHolder_ViewBinding(CommonDetailsNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = a.d(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_time_size = a.d(source, R.id.tv_time_size, "field 'tv_time_size'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonDetailsNewsAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tag = null;
    target.tv_time_size = null;
  }
}

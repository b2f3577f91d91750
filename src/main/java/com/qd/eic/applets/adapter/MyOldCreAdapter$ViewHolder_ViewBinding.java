/*
 * Binds the three TextViews and three ImageViews of a MyOldCreAdapter.ViewHolder to their views
 * under the given root view, and clears them on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MyOldCreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOldCreAdapter.ViewHolder target;

  public MyOldCreAdapter$ViewHolder_ViewBinding(MyOldCreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so ButterKnife's Utils throws if the id is missing or the view has
    // the wrong type, quoting the field in the message.
    target.tv_name_1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tv_name_1'", TextView.class);
    target.tv_name_2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tv_name_2'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // The last three fields are ImageViews, so their lookups check for ImageView instead of
    // TextView.
    target.iv_name_1 = Utils.findRequiredViewAsType(source, R.id.iv_name_1, "field 'iv_name_1'", ImageView.class);
    target.iv_icon_my = Utils.findRequiredViewAsType(source, R.id.iv_icon_my, "field 'iv_icon_my'", ImageView.class);
    target.iv_icon_new = Utils.findRequiredViewAsType(source, R.id.iv_icon_new, "field 'iv_icon_new'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyOldCreAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all six fields releases the holder's references to the row's views.
    target.tv_name_1 = null;
    target.tv_name_2 = null;
    target.tv_time = null;
    target.iv_name_1 = null;
    target.iv_icon_my = null;
    target.iv_icon_new = null;
  }
}

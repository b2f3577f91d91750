/*
 * Fills seven view fields of an AddressActivity from a root view, by resource id, field
 * description and expected view class, and sets them all back to null in unbind(). It implements
 * Unbinder directly with no base binding, so there is no superclass call on either side.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind(); null means the bindings are already
   * cleared.
   */
  private AddressActivity activity;

  public AddressActivity_ViewBinding(AddressActivity activity, View source) {
    this.activity = activity;

    activity.iv_back = Utils.d(source, 2131362199, "field 'iv_back'", ImageView.class);
    activity.tv_header_title = Utils.d(source, 2131363045, "field 'tv_header_title'", TextView.class);
    activity.tv_btn = Utils.d(source, 2131362945, "field 'tv_btn'", TextView.class);
    activity.tv_btn_add = Utils.d(source, 2131362951, "field 'tv_btn_add'", TextView.class);
    activity.ll_empty = Utils.d(source, 2131362355, "field 'll_empty'", LinearLayout.class);
    activity.ll_list = Utils.d(source, 2131362372, "field 'll_list'", LinearLayout.class);
    // recycler_view uses the same numeric id as in the About and write-list bindings.
    activity.recycler_view = Utils.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Nulling the field before the clears makes a second unbind() throw IllegalStateException
    // instead of silently repeating.
    AddressActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.iv_back = null;
    activity.tv_header_title = null;
    activity.tv_btn = null;
    activity.tv_btn_add = null;
    activity.ll_empty = null;
    activity.ll_list = null;
    activity.recycler_view = null;
  }
}

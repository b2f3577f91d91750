/*
 * Fills thirteen view fields of an AboutActivity from a root view, by resource id, field
 * description and expected class, and sets them back to null in unbind(). It implements Unbinder
 * directly rather than extending a base binding. So it has no superclass constructor to run and no
 * superclass unbind to call.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); a null value means the bindings are
   * already cleared.
   */
  private AboutActivity activity;

  public AboutActivity_ViewBinding(AboutActivity activity, View source) {
    this.activity = activity;

    activity.iv_back = Utils.d(source, 2131362199, "field 'iv_back'", ImageView.class);
    activity.iv_city_1 = Utils.d(source, 2131362207, "field 'iv_city_1'", ImageView.class);
    activity.iv_city_2 = Utils.d(source, 2131362208, "field 'iv_city_2'", ImageView.class);
    activity.tv_header_title = Utils.d(source, 2131363045, "field 'tv_header_title'", TextView.class);
    activity.tv_tab_3 = Utils.d(source, 2131363229, "field 'tv_tab_3'", TextView.class);
    activity.recycler_view = Utils.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
    activity.rv_city_1 = Utils.d(source, 2131362684, "field 'rv_city_1'", RecyclerView.class);
    activity.rv_city_2 = Utils.d(source, 2131362685, "field 'rv_city_2'", RecyclerView.class);
    activity.rv_tab = Utils.d(source, 2131362754, "field 'rv_tab'", RecyclerView.class);
    activity.ll_tab_4 = Utils.d(source, 2131362475, "field 'll_tab_4'", LinearLayout.class);
    activity.ll_city_1 = Utils.d(source, 2131362344, "field 'll_city_1'", LinearLayout.class);
    activity.ll_city_2 = Utils.d(source, 2131362345, "field 'll_city_2'", LinearLayout.class);
    // The same numeric id is bound as a StickyScrollView in the write-list binding; here the
    // expected class is NestedScrollView.
    activity.scroll = Utils.d(source, 2131362793, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before the fields are cleared, so a second unbind() throws rather than
    // clearing again.
    AboutActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.iv_back = null;
    activity.iv_city_1 = null;
    activity.iv_city_2 = null;
    activity.tv_header_title = null;
    activity.tv_tab_3 = null;
    activity.recycler_view = null;
    activity.rv_city_1 = null;
    activity.rv_city_2 = null;
    activity.rv_tab = null;
    activity.ll_tab_4 = null;
    activity.ll_city_1 = null;
    activity.ll_city_2 = null;
    activity.scroll = null;
  }
}

/*
 * Assigns the five view fields of a CooperationSchoolAdapter$BannerViewHolder from a row view and
 * nulls them on unbind, which can succeed only once.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CooperationSchoolAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private CooperationSchoolAdapter$BannerViewHolder target;

  /**
   * Each field receives the result of Utils.d for the row view, an id, a field description and the
   * class it is declared as, including the nested RecyclerView.
   */
  public CooperationSchoolAdapter$BannerViewHolder_ViewBinding(
      CooperationSchoolAdapter$BannerViewHolder target, View source) {
    this.target = target;

    target.tv_qs = Utils.d(source,2131363166, "field 'tv_qs'", TextView.class);
    target.tv_title = Utils.d(source,2131363244, "field 'tv_title'", TextView.class);
    target.tv_title_remark = Utils.d(source,2131363256, "field 'tv_title_remark'", TextView.class);
    target.iv_icon = Utils.d(source,2131362229, "field 'iv_icon'", ImageView.class);
    target.recycler_view = Utils.d(source,2131362588, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CooperationSchoolAdapter$BannerViewHolder target = this.target;
    // Throws on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qs = null;
    target.tv_title = null;
    target.tv_title_remark = null;
    target.iv_icon = null;
    target.recycler_view = null;
  }
}

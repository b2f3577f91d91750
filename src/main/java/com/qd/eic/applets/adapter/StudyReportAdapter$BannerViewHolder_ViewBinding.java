/*
 * Unbinder for StudyReportAdapter$BannerViewHolder. The constructor assigns the holder's five
 * views (three texts, a nested list and an icon) from a.d on the item view, each with its own id
 * and field description. unbind nulls all five.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class StudyReportAdapter$BannerViewHolder_ViewBinding implements Unbinder {
  private StudyReportAdapter$BannerViewHolder target;

  public StudyReportAdapter$BannerViewHolder_ViewBinding(StudyReportAdapter$BannerViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
    target.tv_size = a.d(source, 2131363209, "field 'tv_size'", TextView.class);
    target.tv_read_title = a.d(source, 2131363177, "field 'tv_read_title'", TextView.class);
    target.recycler_view = a.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
    target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyReportAdapter$BannerViewHolder target = this.target;
    // unbind may run only once: the first call clears target, and a later call throws
    // IllegalStateException instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_size = null;
    target.tv_read_title = null;
    target.recycler_view = null;
    target.iv_icon = null;
  }
}

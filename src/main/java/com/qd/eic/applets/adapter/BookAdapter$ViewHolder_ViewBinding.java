/*
 * Connects BookAdapter.ViewHolder to its item view. The constructor assigns each of the ten view
 * fields from the source view, using its resource id and expected class. unbind reverses that by
 * setting every field back to null. The two calls are meant to run in that order, once each.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.CustomizeProgressBarView;

public class BookAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private BookAdapter.ViewHolder target;

  public BookAdapter$ViewHolder_ViewBinding(BookAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_learning = a.d(source, R.id.tv_learning, "field 'tv_learning'", TextView.class);
    target.tv_size_wn = a.d(source, R.id.tv_size_wn, "field 'tv_size_wn'", TextView.class);
    target.tv_size_all = a.d(source, R.id.tv_size_all, "field 'tv_size_all'", TextView.class);
    target.tv_progress_bar = a.d(source, R.id.tv_progress_bar, "field 'tv_progress_bar'", TextView.class);
    target.tv_change = a.d(source, R.id.tv_change, "field 'tv_change'", TextView.class);
    target.tv_change_status_1 = a.d(source, R.id.tv_change_status_1, "field 'tv_change_status_1'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // Unlike the other fields, this id is read from the video player library's R class, not the
    // app's R.
    target.progress = a.d(source, com.shuyu.gsyvideoplayer.lib.R.id.progress, "field 'progress'", CustomizeProgressBarView.class);
    target.progress_bar = a.d(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BookAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind hits the check
    // above.
    this.target = null;

    target.tv_title = null;
    target.tv_learning = null;
    target.tv_size_wn = null;
    target.tv_size_all = null;
    target.tv_progress_bar = null;
    target.tv_change = null;
    target.tv_change_status_1 = null;
    target.iv_icon = null;
    target.progress = null;
    target.progress_bar = null;
  }
}

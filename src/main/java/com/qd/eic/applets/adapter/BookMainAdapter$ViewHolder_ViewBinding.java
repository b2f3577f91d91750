/*
 * Binds the eight view fields of BookMainAdapter.ViewHolder from the item view by resource id and
 * expected class. These include the tag list, the content and progress containers, and the
 * progress bar with its label. unbind sets every one of them back to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class BookMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookMainAdapter.ViewHolder target;

  public BookMainAdapter$ViewHolder_ViewBinding(BookMainAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = a.d(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.rv_tag = a.d(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.ll_content = a.d(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_progress = a.d(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    // seek_bar is typed as a plain ProgressBar, matching the holder's declared field.
    target.seek_bar = a.d(source, R.id.seek_bar, "field 'seek_bar'", ProgressBar.class);
    target.tv_progress = a.d(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
  }

  @Override
  public void unbind() {
    BookMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any second unbind fail the check above instead of
    // silently passing.
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.rv_tag = null;
    target.iv_icon = null;
    target.ll_content = null;
    target.ll_progress = null;
    target.seek_bar = null;
    target.tv_progress = null;
  }
}

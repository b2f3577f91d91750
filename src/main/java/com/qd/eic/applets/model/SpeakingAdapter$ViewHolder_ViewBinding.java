/*
 * Binds and releases the four views of a speaking list row. The constructor looks each one up by
 * id in the row view and stores it on the holder. unbind nulls them again so the holder no longer
 * holds the row's views.
 */
package com.qd.eic.applets.model;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.Utils;

import com.qd.eic.applets.R;

public class SpeakingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeakingAdapter.ViewHolder target;

  /**
   * If an id is missing or the view has another type, findRequiredViewAsType throws, and the
   * quoted field name tells which field failed.
   */
  public SpeakingAdapter$ViewHolder_ViewBinding(SpeakingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpeakingAdapter.ViewHolder target = this.target;
    // A second call throws, so unbind must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_tab = null;
    target.tv_content = null;
    target.iv_icon = null;
  }
}

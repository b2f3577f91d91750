/*
 * Wires the two views of a MajorAnalysisAdapter row holder to their ids and clears them again. The
 * constructor must run before the holder is bound, and unbind may run only once.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MajorAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MajorAnalysisAdapter.ViewHolder target;

  public MajorAnalysisAdapter$ViewHolder_ViewBinding(MajorAnalysisAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MajorAnalysisAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_icon = null;
  }
}

/*
 * Holds the six views of one ConsolidateListAdapter row, including the custom progress bar and the
 * tap area rl_select. The constructor assigns each from the inflated view by id. Unbind nulls them
 * all along with the stored target, and it succeeds only once because a missing target throws.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.CustomizeProgressBarView;

public class ConsolidateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsolidateListAdapter.ViewHolder target;

  public ConsolidateListAdapter$ViewHolder_ViewBinding(ConsolidateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_line = a.d(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_default = a.d(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.progress = a.d(source, R.id.progress, "field 'progress'", CustomizeProgressBarView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.rl_select = a.d(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConsolidateListAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_line = null;
    target.tv_default = null;
    target.progress = null;
    target.iv_icon = null;
    target.rl_select = null;
  }
}

/*
 * Attaches the title text, the nested tag list and the row container of a MajorNewAdapter holder
 * by id, and detaches them on unbind. unbind throws if the binding was already cleared.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MajorNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MajorNewAdapter.ViewHolder target;

  public MajorNewAdapter$ViewHolder_ViewBinding(MajorNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // rv_tab must be a RecyclerView in the row layout, because MajorNewAdapter sets a layout
    // manager and a tag adapter on it.
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.rl_major = Utils.findRequiredViewAsType(source, R.id.rl_major, "field 'rl_major'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MajorNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_tab = null;
    target.rl_major = null;
  }
}

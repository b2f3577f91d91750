/*
 * Assigns the four views of a ReciteWords1Adapter.ViewHolder from the item view by id, each via
 * a.d with a field description, and clears them again in unbind. After the first unbind the stored
 * target is null, so any further call throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ReciteWords1Adapter$ViewHolder_ViewBinding implements Unbinder {
  private ReciteWords1Adapter.ViewHolder target;

  public ReciteWords1Adapter$ViewHolder_ViewBinding(ReciteWords1Adapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = a.d(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_line = a.d(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReciteWords1Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tips = null;
    target.tv_line = null;
    target.iv_icon = null;
  }
}

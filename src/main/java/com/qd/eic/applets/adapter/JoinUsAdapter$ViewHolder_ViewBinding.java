/*
 * Connects a JoinUsAdapter.ViewHolder to its six text views. The constructor finds and casts each
 * by id, throwing at the first missing or mistyped one. unbind nulls every field and throws if the
 * binding has already been cleared.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class JoinUsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JoinUsAdapter.ViewHolder target;

  public JoinUsAdapter$ViewHolder_ViewBinding(JoinUsAdapter.ViewHolder target, View source) {
    this.target = target;

    // tv_line_1 is looked up here even though the adapter's bind code never writes to it, so the
    // layout must still contain it.
    target.tv_line_1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tv_line_1'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag_1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tv_tag_1'", TextView.class);
    target.tv_tag_2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tv_tag_2'", TextView.class);
    target.tv_tag_3 = Utils.findRequiredViewAsType(source, R.id.tv_tag_3, "field 'tv_tag_3'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    JoinUsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any repeated unbind reaches the null check and throws.
    this.target = null;

    target.tv_line_1 = null;
    target.tv_title = null;
    target.tv_tag_1 = null;
    target.tv_tag_2 = null;
    target.tv_tag_3 = null;
    target.tv_time = null;
  }
}

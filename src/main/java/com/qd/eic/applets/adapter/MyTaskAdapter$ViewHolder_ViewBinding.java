/*
 * Looks up the eight views of a MyTaskAdapter.ViewHolder by id in the item view: seven TextViews
 * and the LinearLayout ll_rule_1. Each is assigned to the holder field of the same name. unbind
 * clears the stored target first and then nulls every one of those fields. A second unbind call
 * therefore finds no target and throws IllegalStateException instead of clearing anything again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MyTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyTaskAdapter.ViewHolder target;

  public MyTaskAdapter$ViewHolder_ViewBinding(MyTaskAdapter.ViewHolder target, View source) {
    // The holder is kept only so that unbind can reach its fields later.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_step_pro = Utils.findRequiredViewAsType(source, R.id.tv_step_pro, "field 'tv_step_pro'", TextView.class);
    target.tv_step = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_rule_1 = Utils.findRequiredViewAsType(source, R.id.tv_rule_1, "field 'tv_rule_1'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.ll_rule_1 = Utils.findRequiredViewAsType(source, R.id.ll_rule_1, "field 'll_rule_1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_count = null;
    target.tv_step_pro = null;
    target.tv_step = null;
    target.tv_status = null;
    target.tv_rule_1 = null;
    target.tv_line = null;
    target.ll_rule_1 = null;
  }
}

/*
 * Binds the intro and three question headings of RuleIntegralActivity after the base binding. On
 * unbind it clears its target reference, nulls all four fields and calls the base unbind.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class RuleIntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RuleIntegralActivity target;

  public RuleIntegralActivity_ViewBinding(RuleIntegralActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required, so the layout must hold all four ids as TextViews or construction
    // throws, naming the first missing field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_q1_title = Utils.findRequiredViewAsType(source, R.id.tv_q1_title, "field 'tv_q1_title'", TextView.class);
    target.tv_q2_title = Utils.findRequiredViewAsType(source, R.id.tv_q2_title, "field 'tv_q2_title'", TextView.class);
    target.tv_q3_title = Utils.findRequiredViewAsType(source, R.id.tv_q3_title, "field 'tv_q3_title'", TextView.class);
  }

  @Override
  public void unbind() {
    RuleIntegralActivity target = this.target;
    // Reached on any repeat call, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tv_title = null;
    target.tv_q1_title = null;
    target.tv_q2_title = null;
    target.tv_q3_title = null;

    super.unbind();
  }
}

/*
 * Binds tv_title for RuleCoinActivity after the base activity binding. On unbind it nulls that
 * field before delegating to the base, and a second unbind throws.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class RuleCoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RuleCoinActivity target;

  public RuleCoinActivity_ViewBinding(RuleCoinActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout has no TextView with this id.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    RuleCoinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.tv_title = null;

    super.unbind();
  }
}

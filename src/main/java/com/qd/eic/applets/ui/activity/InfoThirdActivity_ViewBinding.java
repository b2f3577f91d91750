/*
 * Adds the required tv_content to the header bindings. Unbind clears tv_content and then hands
 * over to the base, and a second unbind throws here before it reaches the base.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class InfoThirdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InfoThirdActivity target;

  public InfoThirdActivity_ViewBinding(InfoThirdActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoThirdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    super.unbind();
  }
}

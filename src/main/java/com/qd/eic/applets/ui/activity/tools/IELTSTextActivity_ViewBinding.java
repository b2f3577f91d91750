/*
 * Fills IELTSTextActivity's tv_header_title from a source view on construction and clears it in
 * unbind, inside the base binding's own setup and release.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.TextView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class IELTSTextActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IELTSTextActivity target;

  public IELTSTextActivity_ViewBinding(IELTSTextActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
  }

  @Override
  public void unbind() {
    IELTSTextActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.tv_header_title = null;

    super.unbind();
  }
}

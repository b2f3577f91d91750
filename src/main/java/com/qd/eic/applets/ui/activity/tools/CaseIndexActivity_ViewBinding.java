/*
 * Assigns the nine view fields of CaseIndexActivity with a.d, passing the source view, each
 * resource id and the expected type, and clears those fields again in unbind.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class CaseIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CaseIndexActivity target;

  public CaseIndexActivity_ViewBinding(CaseIndexActivity target, View source) {
    // The base binding runs first, before this class sets its own fields on the target.
    super(target, source);

    this.target = target;

    target.rl_1 = a.d(source, R.id.rl_1, "field 'rl_1'", RelativeLayout.class);
    target.rl_2 = a.d(source, R.id.rl_2, "field 'rl_2'", RelativeLayout.class);
    target.rl_3 = a.d(source, R.id.rl_3, "field 'rl_3'", RelativeLayout.class);
    target.et_text = a.d(source, R.id.et_text, "field 'et_text'", EditText.class);
    target.tv_see = a.d(source, R.id.tv_see, "field 'tv_see'", TextView.class);
    target.tv_go = a.d(source, R.id.tv_go, "field 'tv_go'", TextView.class);
    target.tv_1 = a.d(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = a.d(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = a.d(source, R.id.tv_3, "field 'tv_3'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseIndexActivity target = this.target;
    // A second unbind finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here before the base class clears its part.
    target.rl_1 = null;
    target.rl_2 = null;
    target.rl_3 = null;
    target.et_text = null;
    target.tv_see = null;
    target.tv_go = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;

    super.unbind();
  }
}

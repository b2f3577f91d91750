/*
 * Binds WordSpellActivity's views to the layout after the base binding, and clears them on unbind.
 * WordSpell2Activity_ViewBinding extends this class, so its constructor and unbind run inside that
 * subclass's calls.
 */
package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds the 6 views of WordSpellActivity after the base header. Each is required, so a missing id
 * throws during construction.
 */
public class WordSpellActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WordSpellActivity target;

  public WordSpellActivity_ViewBinding(WordSpellActivity target, View source) {
    // The base binding runs first, so base fields are set before this screen's six views are
    // looked up.
    super(target, source);

    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
  }

  @Override
  public void unbind() {
    WordSpellActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this, a repeated unbind finds target null and throws rather than clearing fields
    // twice.
    this.target = null;

    target.progress = null;
    target.tv_index = null;
    target.tv_title = null;
    target.et_input = null;
    target.tv_answer = null;
    target.tv_btn = null;

    // Own fields are cleared before the base ones, the reverse of the binding order.
    super.unbind();
  }
}


/*
 * Butter Knife binding for WrongWordActivity. The base binding runs first; then each of the
 * activity's own view fields is looked up by id and cast to its type. unbind empties target before
 * clearing the same fields, so a repeated unbind throws IllegalStateException, and it calls
 * super.unbind only after its own fields are nulled.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

/**
 * Binds the 4 views of WrongWordActivity after the base header. Each is required, so a missing id
 * throws during construction.
 */
public class WrongWordActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; that is what makes a second unbind throw.
   */
  private WrongWordActivity target;

  public WrongWordActivity_ViewBinding(WrongWordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rl_setting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rl_setting'", RelativeLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rl_no_view = Utils.findRequiredViewAsType(source, R.id.rl_no_view, "field 'rl_no_view'", RelativeLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    WrongWordActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rl_setting = null;
    target.recycler_view = null;
    target.rl_no_view = null;
    target.tv_right = null;

    super.unbind();
  }
}


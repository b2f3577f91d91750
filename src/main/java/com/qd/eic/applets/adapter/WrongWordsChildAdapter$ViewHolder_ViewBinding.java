/*
 * Connects the seven view fields of WrongWordsChildAdapter.ViewHolder to the views of one inflated
 * row and disconnects them again through unbind. The constructor must run before the holder's
 * fields are read, and unbind may be called only once per binding object.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.CustomizeProgressBarView;

public class WrongWordsChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WrongWordsChildAdapter.ViewHolder target;

  /**
   * Each field is filled by a.d from source, given the row's view id, a description naming the
   * field and the class the view must have.
   */
  public WrongWordsChildAdapter$ViewHolder_ViewBinding(WrongWordsChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_line = a.d(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_default = a.d(source, R.id.tv_default, "field 'tv_default'", TextView.class);
    target.progress = a.d(source, R.id.progress, "field 'progress'", CustomizeProgressBarView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.rl_select = a.d(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WrongWordsChildAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_name = null;
    target.tv_line = null;
    target.tv_default = null;
    target.progress = null;
    target.iv_icon = null;
    target.rl_select = null;
  }
}

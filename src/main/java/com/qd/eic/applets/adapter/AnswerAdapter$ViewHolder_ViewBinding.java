/*
 * Assigns the five text views and one image view of an AnswerAdapter.ViewHolder from a.d, each
 * with its view id and a description naming the field, and unbind releases them.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class AnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.ViewHolder target;

  public AnswerAdapter$ViewHolder_ViewBinding(AnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_answer = a.d(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_line = a.d(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnswerAdapter.ViewHolder target = this.target;
    // Each instance unbinds at most once: target is checked, then nulled before the fields, so a
    // second call throws IllegalStateException instead of touching a holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_name = null;
    target.tv_answer = null;
    target.tv_size = null;
    target.tv_line = null;
    target.iv_icon = null;
  }
}

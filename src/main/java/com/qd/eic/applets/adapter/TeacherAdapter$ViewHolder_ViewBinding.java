/*
 * Assigns the five view fields of TeacherAdapter.ViewHolder (tv_title, tv_btn, tv_content,
 * tv_to_teacher, iv_icon) from the source view by resource id and expected class. unbind sets
 * every one of them back to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class TeacherAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherAdapter.ViewHolder target;

  public TeacherAdapter$ViewHolder_ViewBinding(TeacherAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_content = a.d(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_to_teacher = a.d(source, R.id.tv_to_teacher, "field 'tv_to_teacher'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TeacherAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so the fields are cleared once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_btn = null;
    target.tv_content = null;
    target.tv_to_teacher = null;
    target.iv_icon = null;
  }
}

/*
 * Connects the six view fields of XYPQuestionAdapter.ViewHolder to one row's views, and unbind
 * sets them back to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class XYPQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XYPQuestionAdapter.ViewHolder target;

  public XYPQuestionAdapter$ViewHolder_ViewBinding(XYPQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup passes source, the view id, a description naming the field and the class the
    // view must have.
    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tag = a.d(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_content = a.d(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_look = a.d(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    XYPQuestionAdapter.ViewHolder target = this.target;
    // A binding can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_tag = null;
    target.tv_content = null;
    target.tv_name = null;
    target.tv_look = null;
    target.iv_icon = null;
  }
}

/*
 * Connects the seven view fields of XYPAnswerAdapter.ViewHolder to one row's views and clears them
 * again in unbind. The binding holds the holder only until unbind runs.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class XYPAnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private XYPAnswerAdapter.ViewHolder target;

  /**
   * Each field gets the result of a.d for its view id in source, a description naming the field
   * and the view class expected.
   */
  public XYPAnswerAdapter$ViewHolder_ViewBinding(XYPAnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_love = a.d(source, R.id.tv_love, "field 'tv_love'", TextView.class);
    target.tv_title_more = a.d(source, R.id.tv_title_more, "field 'tv_title_more'", TextView.class);
    target.tv_look = a.d(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_content = a.d(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    XYPAnswerAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_time = null;
    target.tv_love = null;
    target.tv_title_more = null;
    target.tv_look = null;
    target.tv_content = null;
    target.iv_icon = null;
  }
}

/*
 * Binds and releases the six text views of an ArticleAdapter.ViewHolder: title, type, content,
 * country, look count and time. The constructor assigns each from a.d with its view id and a
 * description naming the field.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.ViewHolder target;

  public ArticleAdapter$ViewHolder_ViewBinding(ArticleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type = a.d(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_content = a.d(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_country = a.d(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_look = a.d(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_type = null;
    target.tv_content = null;
    target.tv_country = null;
    target.tv_look = null;
    target.tv_time = null;
  }
}

/*
 * Binds the five view fields of a QuestionnaireDetailsAdapter.ViewHolder to child views of the
 * given item view, looking each up by id, and clears them again later. The constructor fills the
 * fields once. unbind nulls them together with the stored target, so it works only once: a second
 * call finds target null and throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class QuestionnaireDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionnaireDetailsAdapter.ViewHolder target;

  public QuestionnaireDetailsAdapter$ViewHolder_ViewBinding(
      QuestionnaireDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    // tv_title is fetched through a.d, while the other four fields go through a.b. Both receive
    // the same kind of arguments: the view id, a field description and the expected class.
    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recycler_view = a.b(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_tab = a.b(source, R.id.recycler_tab, "field 'recycler_tab'", RecyclerView.class);
    target.et_info = a.b(source, R.id.et_info, "field 'et_info'", EditText.class);
    target.ll_view = a.b(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuestionnaireDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recycler_view = null;
    target.recycler_tab = null;
    target.et_info = null;
    target.ll_view = null;
  }
}

/*
 * Fills and clears the four view fields of an ExamPassActivity, on top of the base activity
 * binding. Each field is assigned from a.d with the source, a number, a field description and the
 * expected class. unbind nulls them in the same order and throws IllegalStateException if it is
 * called a second time.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

public class ExamPassActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ExamPassActivity target;

  public ExamPassActivity_ViewBinding(ExamPassActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_look_tab = a.d(source, 2131362722, "field 'rv_look_tab'", RecyclerView.class);
    target.recycler_view = a.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
    target.tv_hot_spot_title = a.d(source, 2131363050, "field 'tv_hot_spot_title'", TextView.class);
    target.rl_hot_spot = a.d(source, 2131362622, "field 'rl_hot_spot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExamPassActivity target = this.target;
    // target is null only after an earlier unbind, so the exception guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    target.rv_look_tab = null;
    target.recycler_view = null;
    target.tv_hot_spot_title = null;
    target.rl_hot_spot = null;

    super.unbind();
  }
}

/*
 * Assigns each of PlanActivity's fifteen view fields from the view with the matching resource id
 * in the given source, after the base binding has bound its own, and sets them back to null on
 * unbind. The constructor and unbind handle the same fields, so a field added to one must be added
 * to the other.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class PlanActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private PlanActivity target16;

  public PlanActivity_ViewBinding(PlanActivity target, View source) {
    super(target, source);

    this.target16 = target;

    target.tv_step_1 = a.d(source, R.id.tv_step_1, "field 'tv_step_1'", TextView.class);
    target.tv_step_2 = a.d(source, R.id.tv_step_2, "field 'tv_step_2'", TextView.class);
    target.tv_step_3 = a.d(source, R.id.tv_step_3, "field 'tv_step_3'", TextView.class);
    target.ll_step_1 = a.d(source, R.id.ll_step_1, "field 'll_step_1'", LinearLayout.class);
    target.ll_step_2 = a.d(source, R.id.ll_step_2, "field 'll_step_2'", LinearLayout.class);
    target.ll_step_3 = a.d(source, R.id.ll_step_3, "field 'll_step_3'", LinearLayout.class);
    target.rv_1 = a.d(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    target.rv_2 = a.d(source, R.id.rv_2, "field 'rv_2'", RecyclerView.class);
    target.rv_3 = a.d(source, R.id.rv_3, "field 'rv_3'", RecyclerView.class);
    target.rv_4 = a.d(source, R.id.rv_4, "field 'rv_4'", RecyclerView.class);
    target.rv_5 = a.d(source, R.id.rv_5, "field 'rv_5'", RecyclerView.class);
    target.rv_6 = a.d(source, R.id.rv_6, "field 'rv_6'", RecyclerView.class);
    target.tv_go_back = a.d(source, R.id.tv_go_back, "field 'tv_go_back'", TextView.class);
    target.tv_go_next = a.d(source, R.id.tv_go_next, "field 'tv_go_next'", TextView.class);
    target.tv_go_finish = a.d(source, R.id.tv_go_finish, "field 'tv_go_finish'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanActivity target = target16;
    // A second unbind throws. This class's fields are cleared before super.unbind runs, so they go
    // first and the base fields after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target16 = null;

    target.tv_step_1 = null;
    target.tv_step_2 = null;
    target.tv_step_3 = null;
    target.ll_step_1 = null;
    target.ll_step_2 = null;
    target.ll_step_3 = null;
    target.rv_1 = null;
    target.rv_2 = null;
    target.rv_3 = null;
    target.rv_4 = null;
    target.rv_5 = null;
    target.rv_6 = null;
    target.tv_go_back = null;
    target.tv_go_next = null;
    target.tv_go_finish = null;

    super.unbind();
  }
}

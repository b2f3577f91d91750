/*
 * Fills the view fields of a ConsultantDetailActivity from a source view when it is built, and
 * sets them back to null in unbind, on top of the base details binding. The constructor lets the
 * superclass bind its fields first. It then stores the target and assigns each field from a.d,
 * passing the source, a number, a field description and the expected widget class. unbind may run
 * only once per binding: a second call finds target already null and throws IllegalStateException.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.ui.activity.details.BaseDetailsActivity_ViewBinding;

public class ConsultantDetailActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
  /**
   * Kept so unbind can reach the activity; it becomes null on the first unbind, which is how the
   * binding knows it was cleared.
   */
  private ConsultantDetailActivity target;

  public ConsultantDetailActivity_ViewBinding(ConsultantDetailActivity target, View source) {
    // The superclass constructor runs first, so the base fields are assigned before this class
    // assigns its own.
    super(target, source);

    this.target = target;

    target.ivIcon = a.d(source, 2131362229, "field 'ivIcon'", ImageView.class);
    target.iv_content = a.d(source, 2131362216, "field 'iv_content'", ImageView.class);
    target.tvTitle = a.d(source, 2131363244, "field 'tvTitle'", TextView.class);
    target.tvTitleEn = a.d(source, 2131363250, "field 'tvTitleEn'", TextView.class);
    target.tvClassType = a.d(source, 2131362965, "field 'tvClassType'", TextView.class);
    target.tvContent1 = a.d(source, 2131362979, "field 'tvContent1'", TextView.class);
    target.tvContent2 = a.d(source, 2131362980, "field 'tvContent2'", TextView.class);
    target.tvContent = a.d(source, 2131362978, "field 'tvContent'", TextView.class);
    target.tvEvaluation = a.d(source, 2131363018, "field 'tvEvaluation'", TextView.class);
    target.tvPhone = a.d(source, 2131363141, "field 'tvPhone'", TextView.class);
    target.tvMobile = a.d(source, 2131363107, "field 'tvMobile'", TextView.class);
    target.tvEmail = a.d(source, 2131363013, "field 'tvEmail'", TextView.class);
    target.rv_tab = a.d(source, 2131362754, "field 'rv_tab'", RecyclerView.class);
    target.rv_content = a.d(source, 2131362687, "field 'rv_content'", RecyclerView.class);
    target.ll_content = a.d(source, 2131362350, "field 'll_content'", LinearLayout.class);
    target.rv_award = a.d(source, 2131362674, "field 'rv_award'", RecyclerView.class);
    target.rv_award_img = a.d(source, 2131362675, "field 'rv_award_img'", RecyclerView.class);
    target.ll_award = a.d(source, 2131362335, "field 'll_award'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConsultantDetailActivity target = this.target;
    // A null target means unbind already ran; the exception stops a second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    // Cleared before the fields, so the binding keeps no reference to the activity once unbind
    // ends.
    this.target = null;

    target.ivIcon = null;
    target.iv_content = null;
    target.tvTitle = null;
    target.tvTitleEn = null;
    target.tvClassType = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent = null;
    target.tvEvaluation = null;
    target.tvPhone = null;
    target.tvMobile = null;
    target.tvEmail = null;
    target.rv_tab = null;
    target.rv_content = null;
    target.ll_content = null;
    target.rv_award = null;
    target.rv_award_img = null;
    target.ll_award = null;

    // Base fields are released last, the reverse of the constructor's order.
    super.unbind();
  }
}

/*
 * Binds nine view fields of EnglishCaseActivity from a source view by id, among them a
 * MyRatImageView icon, two tab labels and two RelativeLayout rows, and nulls them all in unbind.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MyRatImageView;

@SuppressWarnings("ALL")
public class EnglishCaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only until unbind, which uses the null to detect repeated calls.
   */
  private EnglishCaseActivity target;

  public EnglishCaseActivity_ViewBinding(EnglishCaseActivity target, View source) {
    super(target, source);
    this.target = target;

    // iv_icon is looked up as MyRatImageView here, so the activity's field must be assignable from
    // that class.
    target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", MyRatImageView.class);
    target.recycler_view = a.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
    target.rv_case = a.d(source, 2131362679, "field 'rv_case'", RecyclerView.class);
    target.tv_country = a.d(source, 2131362985, "field 'tv_country'", TextView.class);
    target.tv_country_info = a.d(source, 2131362987, "field 'tv_country_info'", TextView.class);
    target.tv_tab_1 = a.d(source, 2131363227, "field 'tv_tab_1'", TextView.class);
    target.tv_tab_2 = a.d(source, 2131363228, "field 'tv_tab_2'", TextView.class);
    target.rl_keyword = a.d(source, 2131362632, "field 'rl_keyword'", RelativeLayout.class);
    target.rl_stage = a.d(source, 2131362651, "field 'rl_stage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EnglishCaseActivity target = this.target;
    // Throws if unbind already ran, since target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.recycler_view = null;
    target.rv_case = null;
    target.tv_country = null;
    target.tv_country_info = null;
    target.tv_tab_1 = null;
    target.tv_tab_2 = null;
    target.rl_keyword = null;
    target.rl_stage = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}

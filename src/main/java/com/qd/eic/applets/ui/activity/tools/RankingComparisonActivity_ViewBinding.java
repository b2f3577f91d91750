/*
 * Wires the seven view fields of RankingComparisonActivity from the given root view, each through
 * a.d with its view id, a description and its expected class. unbind clears the same fields and
 * then the base bindings. target is nulled first, so a second unbind throws IllegalStateException
 * instead of running twice.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class RankingComparisonActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RankingComparisonActivity target;

  public RankingComparisonActivity_ViewBinding(RankingComparisonActivity target, View source) {
    // The base binding runs first, so the base activity's fields are set before this class's
    // fields.
    super(target, source);
    this.target = target;

    target.iv_banner = a.d(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_select_name = a.d(source, R.id.tv_select_name, "field 'tv_select_name'", TextView.class);
    target.rv_list = a.d(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_list2 = a.d(source, R.id.rv_list2, "field 'rv_list2'", RecyclerView.class);
    target.ll_filter = a.d(source, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankingComparisonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner = null;
    target.rv_tab = null;
    target.tv_title = null;
    target.tv_select_name = null;
    target.rv_list = null;
    target.rv_list2 = null;
    target.ll_filter = null;

    super.unbind();
  }
}

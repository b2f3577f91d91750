/*
 * Fills MyIntegralActivity's eight view fields from views found by ID under the given root, after
 * the base binding runs, and clears them in unbind() before handing off to the base class. The
 * activity's tab, list and empty-view logic uses these fields directly, so each must be set while
 * bound.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class MyIntegralActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyIntegralActivity target;

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing ID or a view of another class throws here, so the bound layout must contain all
    // eight views with these types.
    target.tv_tab_1 = Utils.findRequiredViewAsType(source, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_tab_2 = Utils.findRequiredViewAsType(source, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
    target.tv_go_integral_rule = Utils.findRequiredViewAsType(source, R.id.tv_go_integral_rule, "field 'tv_go_integral_rule'", TextView.class);
    target.tv_to_shop = Utils.findRequiredViewAsType(source, R.id.tv_to_shop, "field 'tv_to_shop'", TextView.class);
    target.recycler_view_1 = Utils.findRequiredViewAsType(source, R.id.recycler_view_1, "field 'recycler_view_1'", RecyclerView.class);
    target.recycler_view_2 = Utils.findRequiredViewAsType(source, R.id.recycler_view_2, "field 'recycler_view_2'", RecyclerView.class);
    target.ll_no_view = Utils.findRequiredViewAsType(source, R.id.ll_no_view, "field 'll_no_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    // unbind() works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tab_1 = null;
    target.tv_size = null;
    target.tv_tab_2 = null;
    target.tv_go_integral_rule = null;
    target.tv_to_shop = null;
    target.recycler_view_1 = null;
    target.recycler_view_2 = null;
    target.ll_no_view = null;

    super.unbind();
  }
}

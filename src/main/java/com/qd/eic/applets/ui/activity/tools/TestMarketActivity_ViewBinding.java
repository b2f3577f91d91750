/*
 * Butter Knife binding for TestMarketActivity. The constructor runs the base binding first, then
 * looks up each view by id in source and assigns it to the activity's field. unbind nulls those
 * fields and then delegates to the base binding. findRequiredViewAsType throws if a view is
 * missing or has the wrong type, so the layout must contain all six ids.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class TestMarketActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TestMarketActivity target;

  public TestMarketActivity_ViewBinding(TestMarketActivity target, View source) {
    super(target, source);

    this.target = target;

    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_type_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tv_type_1'", TextView.class);
    target.tv_type_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tv_type_2'", TextView.class);
    target.ll_type_1 = Utils.findRequiredViewAsType(source, R.id.ll_type_1, "field 'll_type_1'", LinearLayout.class);
    target.ll_type_2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'll_type_2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TestMarketActivity target = this.target;
    // A second unbind throws, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll = null;
    target.recycler_view = null;
    target.tv_type_1 = null;
    target.tv_type_2 = null;
    target.ll_type_1 = null;
    target.ll_type_2 = null;

    super.unbind();
  }
}

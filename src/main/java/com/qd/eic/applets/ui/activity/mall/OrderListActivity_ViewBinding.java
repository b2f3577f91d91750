/*
 * Binds the search field and NestedScrollView of OrderListActivity after
 * BaseListActivity_ViewBinding binds the inherited fields. unbind nulls both fields and then
 * delegates to the base binding.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseListActivity_ViewBinding;

public class OrderListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private OrderListActivity target;

  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    // A lookup throws if the id is absent or the view is not of the requested class.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // Guards against a repeat call, since unbind has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.et_search = null;
    target.scroll = null;

    super.unbind();
  }
}

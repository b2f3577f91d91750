/*
 * Binds OrderList1Activity's search box and scroll container after the base list binding sets its
 * own fields, and clears them on unbind, which may run only once.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseListActivity_ViewBinding;

public class OrderList1Activity_ViewBinding extends BaseListActivity_ViewBinding {
  private OrderList1Activity target;

  public OrderList1Activity_ViewBinding(OrderList1Activity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required; a missing id or a different view class makes binding throw, naming
    // the field.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OrderList1Activity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.et_search = null;
    target.scroll = null;

    super.unbind();
  }
}

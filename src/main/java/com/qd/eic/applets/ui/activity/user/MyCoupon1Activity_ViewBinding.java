/*
 * Binds MyCoupon1Activity's tab strip, coupon list and empty view by id and clears them again on
 * unbind. Each lookup throws if the view is absent or has another type.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.NoDataView;

public class MyCoupon1Activity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCoupon1Activity target;

  public MyCoupon1Activity_ViewBinding(MyCoupon1Activity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", NoDataView.class);
  }

  @Override
  public void unbind() {
    MyCoupon1Activity target = this.target;
    // A second unbind throws here. target is nulled before the fields are cleared, so any repeat
    // call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tab = null;
    target.recycler_view = null;
    target.no_view = null;

    super.unbind();
  }
}

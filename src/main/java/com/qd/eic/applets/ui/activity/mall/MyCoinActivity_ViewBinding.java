/*
 * Attaches MyCoinActivity's three view fields to views found by ID under the given root, after the
 * base binding has run, and detaches them again in unbind() before the base class unbinds.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class MyCoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCoinActivity target;

  public MyCoinActivity_ViewBinding(MyCoinActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the ID is missing under the root or the view found is not of the
    // requested class.
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_go_integral_rule = Utils.findRequiredViewAsType(source, R.id.tv_go_integral_rule, "field 'tv_go_integral_rule'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCoinActivity target = this.target;
    // unbind() works once; a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_size = null;
    target.tv_go_integral_rule = null;
    target.recycler_view = null;

    super.unbind();
  }
}

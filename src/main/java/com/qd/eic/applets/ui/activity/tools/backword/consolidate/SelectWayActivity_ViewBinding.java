/*
 * Binds the single RecyclerView of the SelectWayActivity layout and clears it on unbind. The
 * lookup throws if the id is missing or has the wrong type.
 */
package com.qd.eic.applets.ui.activity.tools.backword.consolidate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class SelectWayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectWayActivity target;

  public SelectWayActivity_ViewBinding(SelectWayActivity target, View source) {
    super(target, source);
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectWayActivity target = this.target;
    // The first unbind clears the target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;

    super.unbind();
  }
}

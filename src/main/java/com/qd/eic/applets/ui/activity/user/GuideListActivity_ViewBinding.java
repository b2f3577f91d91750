/*
 * Extends the base list binding with the rv_tab grid. The constructor runs the base binding before
 * assigning rv_tab. unbind clears rv_tab, then lets the base class clear its own fields. A second
 * unbind throws IllegalStateException.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseListActivity_ViewBinding;

public class GuideListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private GuideListActivity target;

  public GuideListActivity_ViewBinding(GuideListActivity target, View source) {
    super(target, source);
    this.target = target;

    target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GuideListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tab = null;
    super.unbind();
  }
}

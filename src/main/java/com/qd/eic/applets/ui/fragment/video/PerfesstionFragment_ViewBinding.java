/*
 * Fills PerfesstionFragment's rv_look_tab and rv_tab_1 once super has bound the inherited views.
 * unbind nulls both, then hands off to the base unbind for the rest.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class PerfesstionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PerfesstionFragment target;

  public PerfesstionFragment_ViewBinding(PerfesstionFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rv_look_tab = a.d(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
    target.rv_tab_1 = a.d(source, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PerfesstionFragment target = this.target;
    // A repeat unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_look_tab = null;
    target.rv_tab_1 = null;

    super.unbind();
  }
}

/*
 * Same pattern as the UniversityFragment binding, with one field: rv_look_tab is assigned after
 * the base binding runs, and unbind nulls it before calling the base unbind.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.applets.R;

import butterknife.b.a;

public class VipFragment_ViewBinding extends BaseFragment_ViewBinding {
  private VipFragment target;

  public VipFragment_ViewBinding(VipFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rv_look_tab = a.d(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipFragment target = this.target;
    // Because target is cleared on the first call, any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_look_tab = null;

    super.unbind();
  }
}

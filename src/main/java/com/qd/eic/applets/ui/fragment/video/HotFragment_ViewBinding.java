/*
 * Binds HotFragment's rv_look_tab on top of the base binding. On unbind it nulls that field before
 * the base binding nulls the inherited banner, recycler_view and scroll.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class HotFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HotFragment target;

  public HotFragment_ViewBinding(HotFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rv_look_tab = a.d(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotFragment target = this.target;
    // Only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_look_tab = null;

    super.unbind();
  }
}

/*
 * Binds PowerEnhancedFragment's rv_look_tab after the base constructor has filled banner,
 * recycler_view and scroll. unbind clears it and then runs the base unbind, so every bound field
 * ends up null.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class PowerEnhancedFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PowerEnhancedFragment target;

  public PowerEnhancedFragment_ViewBinding(PowerEnhancedFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rv_look_tab = a.d(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PowerEnhancedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_look_tab = null;

    super.unbind();
  }
}

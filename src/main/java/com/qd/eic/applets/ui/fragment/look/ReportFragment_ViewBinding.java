/*
 * Binds rv_look_tab once the base constructor has bound the banner, scroll view and list.
 */
package com.qd.eic.applets.ui.fragment.look;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class ReportFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ReportFragment target;

  public ReportFragment_ViewBinding(ReportFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv_look_tab = Utils.findRequiredViewAsType(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This class's own field is cleared first; super.unbind then clears the base views and rejects
    // any later call.
    target.rv_look_tab = null;

    super.unbind();
  }
}

/*
 * Binds the country strip on top of the base bindings. The super constructor binds the banner,
 * scroll view and list first, and unbind clears rv_look_country before super.unbind clears the
 * rest.
 */
package com.qd.eic.applets.ui.fragment.look;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class BrotherFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BrotherFragment target;

  public BrotherFragment_ViewBinding(BrotherFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rv_look_country = Utils.findRequiredViewAsType(source, R.id.rv_look_country, "field 'rv_look_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrotherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_look_country = null;

    super.unbind();
  }
}

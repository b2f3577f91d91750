/*
 * Binds the three images and the tab list after the base constructor has bound the shared views.
 */
package com.qd.eic.applets.ui.fragment.look;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class RankingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private RankingFragment target;

  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    super(target, source);

    this.target = target;

    // All four lookups are required, so this fragment's layout must contain every id or
    // construction fails.
    target.iv_in_1 = Utils.findRequiredViewAsType(source, R.id.iv_in_1, "field 'iv_in_1'", ImageView.class);
    target.iv_in_2 = Utils.findRequiredViewAsType(source, R.id.iv_in_2, "field 'iv_in_2'", ImageView.class);
    target.iv_in_3 = Utils.findRequiredViewAsType(source, R.id.iv_in_3, "field 'iv_in_3'", ImageView.class);
    target.rv_look_tab = Utils.findRequiredViewAsType(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A null target means the bindings were already cleared; the check runs before any field is
    // touched.
    RankingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_in_1 = null;
    target.iv_in_2 = null;
    target.iv_in_3 = null;
    target.rv_look_tab = null;

    super.unbind();
  }
}

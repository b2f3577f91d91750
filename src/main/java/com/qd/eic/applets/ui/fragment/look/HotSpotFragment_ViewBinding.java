/*
 * Binds rl_hot_spot and tv_hot_spot_title after the super constructor has bound the shared views.
 */
package com.qd.eic.applets.ui.fragment.look;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class HotSpotFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HotSpotFragment target;

  public HotSpotFragment_ViewBinding(HotSpotFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rl_hot_spot = Utils.findRequiredViewAsType(source, R.id.rl_hot_spot, "field 'rl_hot_spot'", RelativeLayout.class);
    target.tv_hot_spot_title = Utils.findRequiredViewAsType(source, R.id.tv_hot_spot_title, "field 'tv_hot_spot_title'", TextView.class);
  }

  /**
   * Clears this class's two fields before super.unbind clears the base ones. Each level keeps its
   * own target, so either one can detect a repeated unbind.
   */
  @Override
  public void unbind() {
    HotSpotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_hot_spot = null;
    target.tv_hot_spot_title = null;

    super.unbind();
  }
}

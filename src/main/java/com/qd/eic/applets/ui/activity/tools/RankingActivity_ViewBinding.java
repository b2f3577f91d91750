/*
 * Connects RankingActivity's header and tab views after the superclass binds its own. The
 * constructor fills each field, and unbind clears them before calling super.unbind.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class RankingActivity_ViewBinding extends BaseSelectListActivity_ViewBinding {
  private RankingActivity target;

  public RankingActivity_ViewBinding(RankingActivity target, View view) {
    super(target, view);
    this.target = target;
    target.iv_1= a.d(view, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2= a.d(view, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3= a.d(view, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.rv_tab= a.d(view, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.ll_down= a.d(view, R.id.ll_down, "field 'll_down'", LinearLayout.class);
    target.ll_share= a.d(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_search= a.d(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;
    target.iv_1= null;
    target.iv_2= null;
    target.iv_3= null;
    target.rv_tab= null;
    target.ll_down= null;
    target.ll_share= null;
    target.ll_search= null;
    // The superclass clears its own bindings only after this class has cleared its fields.
    super.unbind();
  }
}

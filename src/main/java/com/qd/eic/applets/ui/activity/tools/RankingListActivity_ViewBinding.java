/*
 * Wires iv_icon and recycler_view of RankingListActivity from the root view through a.d after the
 * base binding has run. unbind nulls both fields before the base unbind. Because target is cleared
 * first, a second unbind throws IllegalStateException.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class RankingListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RankingListActivity target;

  public RankingListActivity_ViewBinding(RankingListActivity target, View source) {
    super(target, source);
    this.target = target;

    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.recycler_view = null;

    super.unbind();
  }
}

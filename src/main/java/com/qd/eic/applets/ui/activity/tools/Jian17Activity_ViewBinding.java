/*
 * Fills Jian17Activity's two tab lists, course grid, banner and scroll container from a source
 * view on construction, and clears all five in unbind so the activity no longer references those
 * views; the base binding runs first on setup and last on release.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class Jian17Activity_ViewBinding extends BaseActivity_ViewBinding {
  private Jian17Activity target;

  public Jian17Activity_ViewBinding(Jian17Activity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_look_tab = a.d(source, R.id.rv_look_tab, "field 'rv_look_tab'", RecyclerView.class);
    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.rv_look_tab_1 = a.d(source, R.id.rv_look_tab_1, "field 'rv_look_tab_1'", RecyclerView.class);
    target.banner = a.d(source, R.id.banner, "field 'banner'", Banner.class);
    target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    Jian17Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Dropping the target before clearing the fields means a second unbind reaches the check above
    // and throws.
    this.target = null;

    target.rv_look_tab = null;
    target.recycler_view = null;
    target.rv_look_tab_1 = null;
    target.banner = null;
    target.scroll = null;

    super.unbind();
  }
}

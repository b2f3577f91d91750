/*
 * Fills BaseFragment's banner, recycler_view and scroll fields from views under source, and nulls
 * them in unbind. Subclass bindings pass their target to this constructor before binding their own
 * fields, and call this unbind after clearing theirs, so base views are bound first and cleared
 * last.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;
import com.youth.banner.Banner;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.banner = a.d(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycler_view = a.b(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.scroll = a.b(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recycler_view = null;
    target.scroll = null;
  }
}

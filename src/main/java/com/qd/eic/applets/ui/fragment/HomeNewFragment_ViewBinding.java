/*
 * Attaches a HomeNewFragment to the views of its inflated layout and later detaches them. The
 * constructor looks up each view by its R.id inside the given source view, casts it to the field's
 * declared class and writes it straight into the fragment's fields. Because of that, those fields
 * cannot be private and the fragment must stay in this package. unbind nulls the same fields
 * again; it needs the constructor to have run first and may succeed only once per binding object.
 */
package com.qd.eic.applets.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.youth.banner.Banner;

public class HomeNewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs; a null value here marks the binding as already
   * cleared.
   */
  private HomeNewFragment target;

  /**
   * Every lookup is required. If an id is absent from source, or the view found is not of the
   * named class, ButterKnife throws an IllegalStateException whose message carries the quoted
   * field description. The layout must therefore contain all twenty-two of these ids with matching
   * view types.
   */
  public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
    this.target = target;

    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RelativeLayout.class);
    // The three Banner fields come from three distinct ids, so each refers to its own widget only
    // as long as the layout keeps those ids separate.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner_news = Utils.findRequiredViewAsType(source, R.id.banner_news, "field 'banner_news'", Banner.class);
    target.banner_bottom = Utils.findRequiredViewAsType(source, R.id.banner_bottom, "field 'banner_bottom'", Banner.class);
    target.ll_tab2_1 = Utils.findRequiredViewAsType(source, R.id.ll_tab2_1, "field 'll_tab2_1'", LinearLayout.class);
    target.ll_tab2_2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2_2, "field 'll_tab2_2'", LinearLayout.class);
    target.ll_tab2_3 = Utils.findRequiredViewAsType(source, R.id.ll_tab2_3, "field 'll_tab2_3'", LinearLayout.class);
    target.ll_tab2_4 = Utils.findRequiredViewAsType(source, R.id.ll_tab2_4, "field 'll_tab2_4'", LinearLayout.class);
    target.ll_tab2_5 = Utils.findRequiredViewAsType(source, R.id.ll_tab2_5, "field 'll_tab2_5'", LinearLayout.class);
    target.rv_tools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rv_tools'", RecyclerView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.ll_more_point = Utils.findRequiredViewAsType(source, R.id.ll_more_point, "field 'll_more_point'", LinearLayout.class);
    target.iv_in_2 = Utils.findRequiredViewAsType(source, R.id.iv_in_2, "field 'iv_in_2'", ImageView.class);
    target.iv_in_3 = Utils.findRequiredViewAsType(source, R.id.iv_in_3, "field 'iv_in_3'", ImageView.class);
    target.iv_product_1 = Utils.findRequiredViewAsType(source, R.id.iv_product_1, "field 'iv_product_1'", ImageView.class);
    target.iv_product_2 = Utils.findRequiredViewAsType(source, R.id.iv_product_2, "field 'iv_product_2'", ImageView.class);
    target.iv_product_3 = Utils.findRequiredViewAsType(source, R.id.iv_product_3, "field 'iv_product_3'", ImageView.class);
    target.iv_product_4 = Utils.findRequiredViewAsType(source, R.id.iv_product_4, "field 'iv_product_4'", ImageView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.iv_about_1 = Utils.findRequiredViewAsType(source, R.id.iv_about_1, "field 'iv_about_1'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The fragment is read into a local before this.target is cleared, so the fields below can
    // still be nulled while any later call already sees null.
    HomeNewFragment target = this.target;
    // A second unbind on the same binding object stops here with this message instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the fragment from keeping the old view tree reachable once its
    // views are gone. Any field added to the constructor needs a matching line in this list.
    target.scroll = null;
    target.rv_search = null;
    target.banner = null;
    target.banner_news = null;
    target.banner_bottom = null;
    target.ll_tab2_1 = null;
    target.ll_tab2_2 = null;
    target.ll_tab2_3 = null;
    target.ll_tab2_4 = null;
    target.ll_tab2_5 = null;
    target.rv_tools = null;
    target.ll_more = null;
    target.rv_tab = null;
    target.ll_more_point = null;
    target.iv_in_2 = null;
    target.iv_in_3 = null;
    target.iv_product_1 = null;
    target.iv_product_2 = null;
    target.iv_product_3 = null;
    target.iv_product_4 = null;
    target.tv_size = null;
    target.iv_about_1 = null;
  }
}

/*
 * Binds CountryFragment's four lists after super has bound the inherited views. In unbind it
 * clears these lists before letting the base binding clear its own fields.
 */
package com.qd.eic.applets.ui.fragment.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

public class CountryFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * A reference separate from the base class's private target. Each unbind nulls its own copy, so
   * both reject a repeat call.
   */
  private CountryFragment target;

  public CountryFragment_ViewBinding(CountryFragment target, View source) {
    super(target, source);
    this.target = target;

    target.rv_tools = a.d(source, R.id.rv_tools, "field 'rv_tools'", RecyclerView.class);
    target.rv_jytz = a.d(source, R.id.rv_jytz, "field 'rv_jytz'", RecyclerView.class);
    target.rv_news_z = a.d(source, R.id.rv_news_z, "field 'rv_news_z'", RecyclerView.class);
    target.rv_lxbk = a.d(source, R.id.rv_lxbk, "field 'rv_lxbk'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CountryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_tools = null;
    target.rv_jytz = null;
    target.rv_news_z = null;
    target.rv_lxbk = null;

    // Called last, so the base binding clears banner, recycler_view and scroll after this class's
    // fields.
    super.unbind();
  }
}

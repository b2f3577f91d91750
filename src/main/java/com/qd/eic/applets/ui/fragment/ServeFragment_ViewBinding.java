/*
 * Sets ServeFragment's eight view fields from an inflated view when constructed and sets them to
 * null in unbind, so the fragment holds views only between those two calls.
 */
package com.qd.eic.applets.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;
import com.youth.banner.Banner;

public class ServeFragment_ViewBinding implements Unbinder {
  private ServeFragment target;

  /**
   * Each field is set from source by its resource id, together with the field name and expected
   * class, so a field's declared type must match its layout view.
   */
  public ServeFragment_ViewBinding(ServeFragment target, View source) {
    this.target = target;

    target.banner = a.d(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tv_select = a.d(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.tv_evaluation = a.d(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
    target.rv_tools_1 = a.d(source, R.id.rv_tools_1, "field 'rv_tools_1'", RecyclerView.class);
    target.rv_tools_2 = a.d(source, R.id.rv_tools_2, "field 'rv_tools_2'", RecyclerView.class);
    target.rl_search = a.d(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServeFragment target = this.target;
    // unbind works once only: it clears target first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so that no view is kept after unbinding.
    target.banner = null;
    target.iv_back = null;
    target.tv_header_title = null;
    target.tv_select = null;
    target.tv_evaluation = null;
    target.rv_tools_1 = null;
    target.rv_tools_2 = null;
    target.rl_search = null;
  }
}

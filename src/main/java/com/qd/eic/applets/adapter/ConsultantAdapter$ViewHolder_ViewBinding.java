/*
 * Fills the view fields of a ConsultantAdapter.ViewHolder from a row view and clears them again
 * later. The constructor assigns each field once, and unbind nulls them and can succeed only once
 * per binding.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConsultantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsultantAdapter.ViewHolder target;

  /**
   * Keeps the holder so unbind can reach it, then assigns all seven fields. Each value comes from
   * Utils.d, which is given the row view, an id, a field description and the expected view class.
   */
  public ConsultantAdapter$ViewHolder_ViewBinding(ConsultantAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.d(source,2131363244, "field 'tv_title'", TextView.class);
    target.tv_service = Utils.d(source,2131363204, "field 'tv_service'", TextView.class);
    target.tv_class_type = Utils.d(source,2131362965, "field 'tv_class_type'", TextView.class);
    target.tv_content1 = Utils.d(source,2131362979, "field 'tv_content1'", TextView.class);
    target.tv_content2 = Utils.d(source,2131362980, "field 'tv_content2'", TextView.class);
    target.tv_content3 = Utils.d(source,2131362981, "field 'tv_content3'", TextView.class);
    target.iv_icon = Utils.d(source,2131362229, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConsultantAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so a binding can be released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_service = null;
    target.tv_class_type = null;
    target.tv_content1 = null;
    target.tv_content2 = null;
    target.tv_content3 = null;
    target.iv_icon = null;
  }
}

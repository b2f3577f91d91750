/*
 * Sets the nine view fields of a CouponSelectAdapter.ViewHolder from a.d, giving it the row view,
 * each field's resource id, a label and its class. The ninth field, tv_btn_c, is the one the other
 * two holders lack. unbind nulls the holder reference and then every field, so a second call
 * throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class CouponSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. Null after unbind, which is why a second unbind fails.
   */
  private CouponSelectAdapter.ViewHolder target;

  public CouponSelectAdapter$ViewHolder_ViewBinding(CouponSelectAdapter.ViewHolder target, View source) {
    this.target = target;
    target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
    target.tv_type = a.d(source, 2131363265, "field 'tv_type'", TextView.class);
    target.tv_time = a.d(source, 2131363238, "field 'tv_time'", TextView.class);
    target.tv_size = a.d(source, 2131363209, "field 'tv_size'", TextView.class);
    target.tv_btn = a.d(source, 2131362945, "field 'tv_btn'", TextView.class);
    // Uses the only id that the other holders lack, so the row layout must contain it for this
    // adapter.
    target.tv_btn_c = a.d(source, 2131362952, "field 'tv_btn_c'", TextView.class);
    target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
    target.iv_right = a.d(source, 2131362272, "field 'iv_right'", ImageView.class);
    target.iv_type = a.d(source, 2131362287, "field 'iv_type'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponSelectAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.tv_title = null;
      target.tv_type = null;
      target.tv_time = null;
      target.tv_size = null;
      target.tv_btn = null;
      target.tv_btn_c = null;
      target.iv_icon = null;
      target.iv_right = null;
      target.iv_type = null;
    }
  }
}

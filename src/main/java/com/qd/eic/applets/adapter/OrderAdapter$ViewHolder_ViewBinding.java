/*
 * Binds the seven text fields and the icon of OrderAdapter.ViewHolder from the source view, each
 * by its matching R.id and expected view class. The constructor fills them in one pass. unbind
 * nulls the target and then every field, so the holder stops referencing the views.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.ViewHolder target;

  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_order = a.d(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_spec = a.d(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = a.d(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_status = a.d(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind throws above instead of
    // nulling an already released holder.
    this.target = null;

    target.tv_order = null;
    target.tv_title = null;
    target.tv_size = null;
    target.tv_spec = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_status = null;
    target.iv_icon = null;
  }
}

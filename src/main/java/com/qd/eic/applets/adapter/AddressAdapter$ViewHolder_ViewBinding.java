/*
 * Connects an AddressAdapter.ViewHolder to the six text views under a given root view, and later
 * clears them. The constructor assigns each holder field from a.d, passing its view id and a
 * description naming the field. unbind sets them all back to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class AddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressAdapter.ViewHolder target;

  public AddressAdapter$ViewHolder_ViewBinding(AddressAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = a.d(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = a.d(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_edit = a.d(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_del = a.d(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.tv_default = a.d(source, R.id.tv_default, "field 'tv_default'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_edit = null;
    target.tv_del = null;
    target.tv_default = null;
  }
}

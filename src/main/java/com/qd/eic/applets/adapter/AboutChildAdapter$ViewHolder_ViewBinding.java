/*
 * Connects the four text fields of AboutChildAdapter.ViewHolder (title, address and two phone
 * numbers) to the same-id views in the row. On unbind it clears each field, so the holder no
 * longer refers to the views.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class AboutChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AboutChildAdapter.ViewHolder target;

  public AboutChildAdapter$ViewHolder_ViewBinding(AboutChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_address = a.d(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone = a.d(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_phone2 = a.d(source, R.id.tv_phone2, "field 'tv_phone2'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutChildAdapter.ViewHolder target = this.target;
    // unbind is single-use: the first call nulls target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_address = null;
    target.tv_phone = null;
    target.tv_phone2 = null;
  }
}

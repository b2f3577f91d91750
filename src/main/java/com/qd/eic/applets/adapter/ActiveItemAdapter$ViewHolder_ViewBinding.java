/*
 * Connects the five views of ActiveItemAdapter.ViewHolder (title, tag list, time, address and
 * icon) to the row's same-id views. On unbind it clears all five, so the holder drops its view
 * references.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ActiveItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActiveItemAdapter.ViewHolder target;

  public ActiveItemAdapter$ViewHolder_ViewBinding(ActiveItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_tag = a.d(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = a.d(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActiveItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding can be released only once; a repeated unbind throws
    // IllegalStateException.
    this.target = null;

    target.tv_title = null;
    target.rv_tag = null;
    target.tv_time = null;
    target.tv_address = null;
    target.iv_icon = null;
  }
}

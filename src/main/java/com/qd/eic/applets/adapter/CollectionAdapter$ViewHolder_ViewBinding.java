/*
 * Holds the view references of one CollectionAdapter row. The constructor fills the holder's
 * fields from an inflated item view, and unbind clears them again. The two must run in that order.
 * Unbind works only once per instance, because it nulls the stored target and throws on a second
 * call.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class CollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as spent.
   */
  private CollectionAdapter.ViewHolder target;

  /**
   * Each of the nine holder fields is assigned from source by its view id, passed with a
   * description naming the field.
   */
  public CollectionAdapter$ViewHolder_ViewBinding(CollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.b(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = a.b(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = a.b(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_tag = a.b(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_name = a.b(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_country = a.b(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_size = a.b(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.rv_tag = a.b(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.iv_icon = a.b(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CollectionAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields are nulled, so a repeated call fails here
    // instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_tag = null;
    target.tv_name = null;
    target.tv_country = null;
    target.tv_size = null;
    target.rv_tag = null;
    target.iv_icon = null;
  }
}

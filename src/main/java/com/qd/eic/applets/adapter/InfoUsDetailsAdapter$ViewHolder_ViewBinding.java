/*
 * Connects an InfoUsDetailsAdapter.ViewHolder to its five text views. The constructor looks each
 * one up by id and casts it to TextView, throwing if any is missing. unbind nulls all five and
 * refuses a second call by throwing IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class InfoUsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoUsDetailsAdapter.ViewHolder target;

  public InfoUsDetailsAdapter$ViewHolder_ViewBinding(InfoUsDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups run in order, so the first missing id stops the constructor, and the later
    // fields stay unset.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_intention = Utils.findRequiredViewAsType(source, R.id.tv_intention, "field 'tv_intention'", TextView.class);
    target.tv_scene = Utils.findRequiredViewAsType(source, R.id.tv_scene, "field 'tv_scene'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoUsDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind sees null and throws.
    this.target = null;

    target.tv_title = null;
    target.tv_info = null;
    target.tv_intention = null;
    target.tv_scene = null;
    target.tv_size = null;
  }
}

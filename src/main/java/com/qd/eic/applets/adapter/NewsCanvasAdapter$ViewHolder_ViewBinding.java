/*
 * Looks up the tv_title, tv_line and tv_time_size TextViews of a NewsCanvasAdapter.ViewHolder by
 * id in the item view and assigns them to the holder. unbind drops the target first and then nulls
 * the three fields. Calling it a second time throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class NewsCanvasAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsCanvasAdapter.ViewHolder target;

  public NewsCanvasAdapter$ViewHolder_ViewBinding(NewsCanvasAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    target.tv_time_size = Utils.findRequiredViewAsType(source, R.id.tv_time_size, "field 'tv_time_size'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsCanvasAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_line = null;
    target.tv_time_size = null;
  }
}

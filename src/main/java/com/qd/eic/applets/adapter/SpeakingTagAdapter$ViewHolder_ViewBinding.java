/*
 * Unbinder for SpeakingTagAdapter.ViewHolder: the constructor assigns the holder's tv_title from
 * a.d on the item view, and unbind sets it back to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class SpeakingTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpeakingTagAdapter.ViewHolder target;

  public SpeakingTagAdapter$ViewHolder_ViewBinding(SpeakingTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SpeakingTagAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}

/*
 * Fills and clears the two bound fields of an AdvantagesAdapter.ViewHolder, the title text view
 * and the icon image view. Each is assigned from a.d with its view id and a description naming the
 * field.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class AdvantagesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvantagesAdapter.ViewHolder target;

  public AdvantagesAdapter$ViewHolder_ViewBinding(AdvantagesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdvantagesAdapter.ViewHolder target = this.target;
    // The target is nulled before its fields, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_icon = null;
  }
}

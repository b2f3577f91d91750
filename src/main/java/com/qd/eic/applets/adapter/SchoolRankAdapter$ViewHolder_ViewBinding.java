/*
 * Finds the five row views of SchoolRankAdapter.ViewHolder in an item view and stores them in the
 * holder, then nulls them on unbind. All lookups happen in the constructor. unbind may be called
 * once.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class SchoolRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchoolRankAdapter.ViewHolder target;

  /**
   * A missing id or a wrong view type throws at once, naming the field.
   */
  public SchoolRankAdapter$ViewHolder_ViewBinding(SchoolRankAdapter.ViewHolder target,
                                                  View source) {
    this.target = target;

    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.tv_rank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tv_rank'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolRankAdapter.ViewHolder target = this.target;
    // Repeated unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_country = null;
    target.ll_bg = null;
    target.tv_name = null;
    target.tv_school = null;
    target.tv_rank = null;
  }
}

/*
 * Connects the seven views of a MajorListAdapter row holder. The constructor finds each view by id
 * and stores it in the holder, and unbind nulls them all so the holder stops pointing at the row
 * layout.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MajorListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MajorListAdapter.ViewHolder target;

  public MajorListAdapter$ViewHolder_ViewBinding(MajorListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row or the
    // view has another type, so the layout must contain all seven.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_class_type = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tv_class_type'", TextView.class);
    target.tv_major_major_name = Utils.findRequiredViewAsType(source, R.id.tv_major_major_name, "field 'tv_major_major_name'", TextView.class);
    target.tv_country = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tv_country'", TextView.class);
    target.tv_school = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tv_school'", TextView.class);
    target.iv_school_logo = Utils.findRequiredViewAsType(source, R.id.iv_school_logo, "field 'iv_school_logo'", ImageView.class);
    target.ll_major = Utils.findRequiredViewAsType(source, R.id.ll_major, "field 'll_major'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MajorListAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the first call clears target and the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_class_type = null;
    target.tv_major_major_name = null;
    target.tv_country = null;
    target.tv_school = null;
    target.iv_school_logo = null;
    target.ll_major = null;
  }
}

/*
 * Butter Knife binding for UserGuideActivity. After the base binding runs, the constructor finds
 * the scroll view, the two header images and the two lists by id and assigns them to the
 * activity's fields. A missing view or a view of the wrong type makes the required lookup throw.
 * unbind nulls the same fields before the base unbind.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.MyRatImageView;

public class UserGuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserGuideActivity target;

  public UserGuideActivity_ViewBinding(UserGuideActivity target, View source) {
    super(target, source);

    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.rat_image = Utils.findRequiredViewAsType(source, R.id.rat_image, "field 'rat_image'", MyRatImageView.class);
    target.rat_image2 = Utils.findRequiredViewAsType(source, R.id.rat_image2, "field 'rat_image2'", MyRatImageView.class);
    target.rv_guide = Utils.findRequiredViewAsType(source, R.id.rv_guide, "field 'rv_guide'", RecyclerView.class);
    target.rc_tab = Utils.findRequiredViewAsType(source, R.id.rc_tab, "field 'rc_tab'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserGuideActivity target = this.target;
    // Clearing target on the first unbind makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.rat_image = null;
    target.rat_image2 = null;
    target.rv_guide = null;
    target.rc_tab = null;

    super.unbind();
  }
}

/*
 * Fills IELTSReviewActivity's banner and recycler_view fields from a source view when constructed,
 * and clears them in unbind so the activity stops holding those views; the base binding is set up
 * first and released last.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class IELTSReviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IELTSReviewActivity target;

  public IELTSReviewActivity_ViewBinding(IELTSReviewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.banner = a.d(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IELTSReviewActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before the fields so that a second unbind call reaches the check above and throws.
    this.target = null;

    target.banner = null;
    target.recycler_view = null;

    super.unbind();
  }
}

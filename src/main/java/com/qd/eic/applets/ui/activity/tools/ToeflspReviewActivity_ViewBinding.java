/*
 * Butter Knife binding for ToeflspReviewActivity. The constructor assigns banner and recycler_view
 * from source after the base binding runs, and throws if either id is missing or has the wrong
 * type. unbind clears both fields, delegates to the base binding, and throws if it is called a
 * second time.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class ToeflspReviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ToeflspReviewActivity target;

  public ToeflspReviewActivity_ViewBinding(ToeflspReviewActivity target, View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ToeflspReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.recycler_view = null;

    super.unbind();
  }
}

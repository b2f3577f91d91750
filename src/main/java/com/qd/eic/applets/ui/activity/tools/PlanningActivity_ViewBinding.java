/*
 * Wires PlanningActivity's six view fields from the source view, after the base binding
 * constructor, each by its layout id and expected class; unbind reverses this. unbind clears the
 * stored target first, so a second call throws IllegalStateException, then sets every field to
 * null before the base unbind.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class PlanningActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlanningActivity target;

  public PlanningActivity_ViewBinding(PlanningActivity target, View source) {
    super(target, source);
    this.target = target;

    target.rv_product = a.d(source, R.id.rv_product, "field 'rv_product'", RecyclerView.class);
    target.rv_country = a.d(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
    target.videoPlayer = a.d(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.review_image = a.d(source, R.id.review_image, "field 'review_image'", ImageView.class);
    target.rv_share_date = a.d(source, R.id.rv_share_date, "field 'rv_share_date'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanningActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_product = null;
    target.rv_country = null;
    target.videoPlayer = null;
    target.iv_icon = null;
    target.review_image = null;
    target.rv_share_date = null;

    super.unbind();
  }
}

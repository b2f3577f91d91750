/*
 * Butter Knife binding for MinorityLanguageActivity. Once the base binding has run, it fills the
 * thirteen view fields the activity marks with @BindView. On unbind it nulls them again so the
 * activity no longer holds its views.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MyRatImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

public class MinorityLanguageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private MinorityLanguageActivity target;

  public MinorityLanguageActivity_ViewBinding(MinorityLanguageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws right here, so
    // the activity's init can use each field without null checks. The seven image fields must be
    // MyRatImageView instances because the activity calls setRat on them.
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", MyRatImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", MyRatImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", MyRatImageView.class);
    target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", MyRatImageView.class);
    target.iv_5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv_5'", MyRatImageView.class);
    target.iv_6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv_6'", MyRatImageView.class);
    target.iv_7 = Utils.findRequiredViewAsType(source, R.id.iv_7, "field 'iv_7'", MyRatImageView.class);
    target.iv_view_2 = Utils.findRequiredViewAsType(source, R.id.iv_view_2, "field 'iv_view_2'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_tab_2 = Utils.findRequiredViewAsType(source, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.banner_1 = Utils.findRequiredViewAsType(source, R.id.banner_1, "field 'banner_1'", Banner.class);
    target.jz_video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'jz_video'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    MinorityLanguageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;
    target.iv_5 = null;
    target.iv_6 = null;
    target.iv_7 = null;
    target.iv_view_2 = null;
    target.tv_title = null;
    target.rv_tab_2 = null;
    target.banner = null;
    target.banner_1 = null;
    target.jz_video = null;

    // The base unbind runs last, after this class has released its own fields.
    super.unbind();
  }
}

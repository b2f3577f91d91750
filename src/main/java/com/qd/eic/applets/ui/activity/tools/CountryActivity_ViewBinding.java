/*
 * Connects each of CountryActivity's twelve bound view fields to a view found by id in the given
 * source view, and clears them again on unbind. The base binding runs first in the constructor,
 * and the field assignments follow. unbind may be called only once, after which every field is
 * null.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

@SuppressWarnings("ALL")
public class CountryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private CountryActivity target;

  public CountryActivity_ViewBinding(CountryActivity target, View source) {
    super(target, source);
    this.target = target;

    target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
    target.tv_advantages_title = a.d(source, 2131362931, "field 'tv_advantages_title'", TextView.class);
    target.rv_advantages = a.d(source, 2131362672, "field 'rv_advantages'", RecyclerView.class);
    target.rv_e_advantages_tab = a.d(source, 2131362691, "field 'rv_e_advantages_tab'", RecyclerView.class);
    target.rv_e_advantages = a.d(source, 2131362690, "field 'rv_e_advantages'", RecyclerView.class);
    target.rv_case = a.d(source, 2131362679, "field 'rv_case'", RecyclerView.class);
    target.rv_news = a.d(source, 2131362731, "field 'rv_news'", RecyclerView.class);
    target.rv_product = a.d(source, 2131362735, "field 'rv_product'", RecyclerView.class);
    target.rv_shared_data = a.d(source, 2131362751, "field 'rv_shared_data'", RecyclerView.class);
    target.ll_case = a.d(source, 2131362342, "field 'll_case'", LinearLayout.class);
    target.videoPlayer = a.d(source, 2131363361, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.iv_icon_video = a.d(source, 2131362237, "field 'iv_icon_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryActivity target = this.target;
    // A second unbind fails fast instead of nulling fields on a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;
    target.tv_advantages_title = null;
    target.rv_advantages = null;
    target.rv_e_advantages_tab = null;
    target.rv_e_advantages = null;
    target.rv_case = null;
    target.rv_news = null;
    target.rv_product = null;
    target.rv_shared_data = null;
    target.ll_case = null;
    target.videoPlayer = null;
    target.iv_icon_video = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}

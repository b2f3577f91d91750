/*
 * Fills CountryFragment's six view fields from a source view by id when constructed, and clears
 * them again in unbind.
 */
package com.qd.eic.applets.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CountryFragment_ViewBinding implements Unbinder {
  private CountryFragment target;

  /**
   * Keeps the fragment in target so unbind can later clear the same fields it filled here.
   */
  public CountryFragment_ViewBinding(CountryFragment target, View source) {
    this.target = target;

    target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rv_country = a.d(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
    target.rv_share_date = a.d(source, R.id.rv_share_date, "field 'rv_share_date'", RecyclerView.class);
    target.videoPlayer = a.d(source, R.id.video_player, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CountryFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is nulled on the first call
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views. Fragment code that touches
    // them after unbind gets null.
    target.tv_header_title = null;
    target.iv_back = null;
    target.rv_country = null;
    target.rv_share_date = null;
    target.videoPlayer = null;
    target.iv_icon = null;
  }
}

/*
 * Wires QueryCaseActivity's nine view fields (three lists, four text views, the video player and
 * the icon) from the source view by id and expected class, after the base binding constructor has
 * run. unbind reverses this in the same field order and calls the base unbind last.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class QueryCaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QueryCaseActivity target;

  /**
   * target is kept so that unbind can set the same instance's fields to null later; each field is
   * looked up with its id, a description naming the field and its expected class.
   */
  public QueryCaseActivity_ViewBinding(QueryCaseActivity target, View source) {
    super(target, source);
    this.target = target;

    target.rv_list = a.d(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.rv_share_date = a.d(source, R.id.rv_share_date, "field 'rv_share_date'", RecyclerView.class);
    target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_query_case_num = a.d(source, R.id.tv_query_case_num, "field 'tv_query_case_num'", TextView.class);
    target.tv_query_case_title = a.d(source, R.id.tv_query_case_title, "field 'tv_query_case_title'", TextView.class);
    target.tv_query_case_title_2 = a.d(source, R.id.tv_query_case_title_2, "field 'tv_query_case_title_2'", TextView.class);
    target.videoPlayer = a.d(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    QueryCaseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_list = null;
    target.rv_tab = null;
    target.rv_share_date = null;
    target.tv_btn = null;
    target.tv_query_case_num = null;
    target.tv_query_case_title = null;
    target.tv_query_case_title_2 = null;
    target.videoPlayer = null;
    target.iv_icon = null;

    super.unbind();
  }
}

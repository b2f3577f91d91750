/*
 * Binds eleven views from the VideoFragmentActivity layout into the activity's fields when
 * constructed, and nulls them all again in unbind. The base binding class is handled first on bind
 * and last on unbind, so the inherited fields are bound before these and cleared after them.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class VideoFragmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VideoFragmentActivity target;

  /**
   * Each lookup fails with an exception if its id is missing from source or has a different view
   * type, so the layout must contain every one of these ids with the matching class.
   */
  public VideoFragmentActivity_ViewBinding(VideoFragmentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.rv_tab_list = Utils.findRequiredViewAsType(source, R.id.rv_tab_list, "field 'rv_tab_list'", RecyclerView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_living = Utils.findRequiredViewAsType(source, R.id.rv_living, "field 'rv_living'", RecyclerView.class);
    target.rv_hot_video = Utils.findRequiredViewAsType(source, R.id.rv_hot_video, "field 'rv_hot_video'", RecyclerView.class);
    target.ll_living = Utils.findRequiredViewAsType(source, R.id.ll_living, "field 'll_living'", LinearLayout.class);
    target.ll_tab1 = Utils.findRequiredViewAsType(source, R.id.ll_tab1, "field 'll_tab1'", LinearLayout.class);
    target.ll_tab2 = Utils.findRequiredViewAsType(source, R.id.ll_tab2, "field 'll_tab2'", LinearLayout.class);
    target.ll_video_more = Utils.findRequiredViewAsType(source, R.id.ll_video_more, "field 'll_video_more'", LinearLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so that the fields can still be cleared after
    // this.target is set to null.
    VideoFragmentActivity target = this.target;
    if (target == null) {
      // A second unbind call finds target already null and throws instead of clearing the fields
      // twice.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.banner = null;
    target.rv_tab = null;
    target.rv_tab_list = null;
    target.rv_list = null;
    target.rv_living = null;
    target.rv_hot_video = null;
    target.ll_living = null;
    target.ll_tab1 = null;
    target.ll_tab2 = null;
    target.ll_video_more = null;
    target.scroll = null;

    // The parent binding is cleared only after this class's own fields, which mirrors the
    // constructor, where super ran first.
    super.unbind();
  }
}

/*
 * Binds a LocalFragment to thirty-one views of its layout and releases them again. The constructor
 * resolves each view by id within source, checks its class, and assigns it directly to the
 * fragment's package-visible field. The fragment then reads those fields, while unbind sets every
 * one back to null. The order is fixed: construct once when the layout is ready, then call unbind
 * once when the views should no longer be held.
 */
package com.qd.eic.applets.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

public class LocalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a repeated
   * call.
   */
  private LocalFragment target;

  /**
   * The lookups run in field order, and the first missing or wrongly typed view throws an
   * IllegalStateException naming its field. Any fields assigned before that failure keep their
   * views, and the rest stay unset.
   */
  public LocalFragment_ViewBinding(LocalFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_local_case = Utils.findRequiredViewAsType(source, R.id.iv_local_case, "field 'iv_local_case'", ImageView.class);
    target.iv_local_mouth = Utils.findRequiredViewAsType(source, R.id.iv_local_mouth, "field 'iv_local_mouth'", ImageView.class);
    // This is one of three Banner widgets bound here, next to banner_local_report and
    // banner_local_teacher. Each comes from its own id, so changing the type of one in the layout
    // breaks only its own lookup.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_local_name = Utils.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tv_local_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_address_1 = Utils.findRequiredViewAsType(source, R.id.tv_address_1, "field 'tv_address_1'", TextView.class);
    target.rv_tab_top = Utils.findRequiredViewAsType(source, R.id.rv_tab_top, "field 'rv_tab_top'", RecyclerView.class);
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_map = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'll_map'", LinearLayout.class);
    target.ll_map_1 = Utils.findRequiredViewAsType(source, R.id.ll_map_1, "field 'll_map_1'", LinearLayout.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_phone_1 = Utils.findRequiredViewAsType(source, R.id.ll_phone_1, "field 'll_phone_1'", LinearLayout.class);
    target.ll_report_more = Utils.findRequiredViewAsType(source, R.id.ll_report_more, "field 'll_report_more'", LinearLayout.class);
    target.ll_plan_more = Utils.findRequiredViewAsType(source, R.id.ll_plan_more, "field 'll_plan_more'", LinearLayout.class);
    target.ll_product_more = Utils.findRequiredViewAsType(source, R.id.ll_product_more, "field 'll_product_more'", LinearLayout.class);
    target.ll_activity_more = Utils.findRequiredViewAsType(source, R.id.ll_activity_more, "field 'll_activity_more'", LinearLayout.class);
    target.ll_tool_more = Utils.findRequiredViewAsType(source, R.id.ll_tool_more, "field 'll_tool_more'", LinearLayout.class);
    target.ll_around_more = Utils.findRequiredViewAsType(source, R.id.ll_around_more, "field 'll_around_more'", LinearLayout.class);
    target.ll_plan = Utils.findRequiredViewAsType(source, R.id.ll_plan, "field 'll_plan'", LinearLayout.class);
    target.banner_local_report = Utils.findRequiredViewAsType(source, R.id.banner_local_report, "field 'banner_local_report'", Banner.class);
    target.banner_local_teacher = Utils.findRequiredViewAsType(source, R.id.banner_local_teacher, "field 'banner_local_teacher'", Banner.class);
    target.rv_local_product = Utils.findRequiredViewAsType(source, R.id.rv_local_product, "field 'rv_local_product'", RecyclerView.class);
    target.rv_local_active = Utils.findRequiredViewAsType(source, R.id.rv_local_active, "field 'rv_local_active'", RecyclerView.class);
    target.rv_local_tool = Utils.findRequiredViewAsType(source, R.id.rv_local_tool, "field 'rv_local_tool'", RecyclerView.class);
    target.rv_tab_top_1 = Utils.findRequiredViewAsType(source, R.id.rv_tab_top_1, "field 'rv_tab_top_1'", RecyclerView.class);
    // Five RecyclerView fields are bound in this constructor. Only the view references are stored
    // here; adapters and layout managers are not set by this class.
    target.rv_local = Utils.findRequiredViewAsType(source, R.id.rv_local, "field 'rv_local'", RecyclerView.class);
    // The video player is bound like any plain view. This class only stores the reference and
    // calls no method on the player itself.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", StandardGSYVideoPlayer.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.iv_local_def = Utils.findRequiredViewAsType(source, R.id.iv_local_def, "field 'iv_local_def'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied into a local first so that this.target can be cleared before the
    // fields are, which leaves a repeated call failing at the check below.
    LocalFragment target = this.target;
    // A repeated unbind throws here rather than silently succeeding, so callers must track that
    // they call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line drops one view reference so the fragment no longer holds the destroyed view
    // hierarchy. The list must mirror the constructor's thirty-one assignments: a field left out
    // would keep its old view reachable.
    target.iv_back = null;
    target.iv_local_case = null;
    target.iv_local_mouth = null;
    target.banner = null;
    target.tv_local_name = null;
    target.tv_address = null;
    target.tv_address_1 = null;
    target.rv_tab_top = null;
    target.ll_report = null;
    target.ll_address = null;
    target.ll_map = null;
    target.ll_map_1 = null;
    target.ll_phone = null;
    target.ll_phone_1 = null;
    target.ll_report_more = null;
    target.ll_plan_more = null;
    target.ll_product_more = null;
    target.ll_activity_more = null;
    target.ll_tool_more = null;
    target.ll_around_more = null;
    target.ll_plan = null;
    target.banner_local_report = null;
    target.banner_local_teacher = null;
    target.rv_local_product = null;
    target.rv_local_active = null;
    target.rv_local_tool = null;
    target.rv_tab_top_1 = null;
    target.rv_local = null;
    target.videoPlayer = null;
    target.iv_icon = null;
    target.iv_local_def = null;
  }
}

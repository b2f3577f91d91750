/*
 * Fills the view fields of a WriteListActivity from a root view and clears them again later. Each
 * of the 22 fields is assigned from a call that takes the root view, a resource id, a field
 * description and the expected view class. The constructor lets the base binding run first, then
 * assigns this screen's fields. unbind() nulls the same 22 fields and only then hands over to the
 * base binding's unbind.
 */
package com.qd.eic.applets.ui.activity.tools.write;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.bun.miitmdid.R;
import com.github.mikephil.charting.charts.PieChart;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.CustomView;
import com.qd.eic.applets.widget.StickyScrollView;

public class WriteListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; it is set in the constructor and nulled by unbind(), and that null is how
   * a repeated unbind is detected.
   */
  private WriteListActivity activity;

  /**
   * The superclass constructor runs before any assignment here, so the base binding's work is done
   * before this screen's fields are filled; source must be the view tree that holds these ids.
   */
  public WriteListActivity_ViewBinding(WriteListActivity activity, View source) {
    super(activity, source);
    this.activity = activity;

    activity.header = Utils.d(source, 2131362154, "field 'header'", RelativeLayout.class);
    activity.rv_tab_2 = Utils.d(source, 2131362758, "field 'rv_tab_2'", RecyclerView.class);
    activity.recycler_view = Utils.d(source, 2131362588, "field 'recycler_view'", RecyclerView.class);
    activity.rv_right = Utils.d(source, 2131362737, "field 'rv_right'", RecyclerView.class);
    activity.rv_left = Utils.d(source, 2131362711, "field 'rv_left'", RecyclerView.class);
    activity.scroll = Utils.d(source, 2131362793, "field 'scroll'", StickyScrollView.class);
    activity.tv_tab_1 = Utils.d(source, 2131363227, "field 'tv_tab_1'", TextView.class);
    activity.tv_tab_2 = Utils.d(source, 2131363228, "field 'tv_tab_2'", TextView.class);
    activity.tv_pro = Utils.d(source, 2131363148, "field 'tv_pro'", TextView.class);
    activity.tv_pro_1 = Utils.d(source, 2131363149, "field 'tv_pro_1'", TextView.class);
    activity.tv_all = Utils.d(source, 2131362932, "field 'tv_all'", TextView.class);
    activity.tv_all_1 = Utils.d(source, 2131362933, "field 'tv_all_1'", TextView.class);
    activity.tv_share = Utils.d(source, 2131363206, "field 'tv_share'", TextView.class);
    activity.tv_down = Utils.d(source, 2131363006, "field 'tv_down'", TextView.class);
    activity.tv_more_down = Utils.d(source, 2131363115, "field 'tv_more_down'", TextView.class);
    activity.iv_more_down = Utils.d(source, 2131362259, "field 'iv_more_down'", ImageView.class);
    activity.rl_chart = Utils.d(source, 2131362616, "field 'rl_chart'", RelativeLayout.class);
    activity.rl_chart_no = Utils.d(source, 2131362617, "field 'rl_chart_no'", RelativeLayout.class);
    // This lookup takes its id from the R constant custom, where every other lookup here uses a
    // numeric literal.
    activity.custom = Utils.d(source, R.id.custom, "field 'custom'", CustomView.class);
    activity.pieChart = Utils.d(source, 2131362497, "field 'pieChart'", PieChart.class);
    activity.ll_more = Utils.d(source, 2131362387, "field 'll_more'", LinearLayout.class);
    activity.iv_icon = Utils.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local and the field is nulled before the fields are cleared, so
    // a second call hits the null check and throws IllegalStateException instead of clearing
    // twice.
    WriteListActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.header = null;
    activity.rv_tab_2 = null;
    activity.recycler_view = null;
    activity.rv_right = null;
    activity.rv_left = null;
    activity.scroll = null;
    activity.tv_tab_1 = null;
    activity.tv_tab_2 = null;
    activity.tv_pro = null;
    activity.tv_pro_1 = null;
    activity.tv_all = null;
    activity.tv_all_1 = null;
    activity.tv_share = null;
    activity.tv_down = null;
    activity.tv_more_down = null;
    activity.iv_more_down = null;
    activity.rl_chart = null;
    activity.rl_chart_no = null;
    activity.custom = null;
    activity.pieChart = null;
    activity.ll_more = null;
    activity.iv_icon = null;

    // The base unbind runs last, the reverse of the constructor, where the base constructor runs
    // first.
    super.unbind();
  }
}

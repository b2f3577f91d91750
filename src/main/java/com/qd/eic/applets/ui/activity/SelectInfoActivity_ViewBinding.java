/*
 * Assigns the 21 @BindView fields of SelectInfoActivity from a source View and later clears them.
 * Each field gets the result of a.d called with the source, its resource id, a label naming the
 * field and its declared widget class. The class implements Unbinder directly with no base
 * binding, so unbind has no parent step: it nulls the stored target, which makes any second call
 * throw IllegalStateException, then sets the same 21 fields to null.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class SelectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private SelectInfoActivity target;

  public SelectInfoActivity_ViewBinding(SelectInfoActivity target, View source) {
    this.target = target;

    // One line per @BindView field of the activity; a field added there needs a line here and a
    // matching null line in unbind.
    target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_go = a.d(source, R.id.tv_go, "field 'tv_go'", TextView.class);
    target.tv_next = a.d(source, R.id.tv_next, "field 'tv_next'", TextView.class);
    target.rl_home = a.d(source, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    target.rl_step = a.d(source, R.id.rl_step, "field 'rl_step'", RelativeLayout.class);
    target.seek_bar = a.d(source, R.id.seek_bar, "field 'seek_bar'", ProgressBar.class);
    target.tv_step = a.d(source, R.id.tv_step, "field 'tv_step'", TextView.class);
    target.fragment = a.d(source, R.id.fragment, "field 'fragment'", FrameLayout.class);
    target.ll_next = a.d(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    target.ll_previous = a.d(source, R.id.ll_previous, "field 'll_previous'", LinearLayout.class);
    target.ll_show_select_1 = a.d(source, R.id.ll_show_select_1, "field 'll_show_select_1'", LinearLayout.class);
    target.ll_show_select_2 = a.d(source, R.id.ll_show_select_2, "field 'll_show_select_2'", LinearLayout.class);
    target.ll_show_select_3 = a.d(source, R.id.ll_show_select_3, "field 'll_show_select_3'", LinearLayout.class);
    target.ll_show_select_4 = a.d(source, R.id.ll_show_select_4, "field 'll_show_select_4'", LinearLayout.class);
    target.ll_show_select_5 = a.d(source, R.id.ll_show_select_5, "field 'll_show_select_5'", LinearLayout.class);
    target.tv_select_1 = a.d(source, R.id.tv_select_1, "field 'tv_select_1'", TextView.class);
    target.tv_select_2 = a.d(source, R.id.tv_select_2, "field 'tv_select_2'", TextView.class);
    target.tv_select_3 = a.d(source, R.id.tv_select_3, "field 'tv_select_3'", TextView.class);
    target.tv_select_4 = a.d(source, R.id.tv_select_4, "field 'tv_select_4'", TextView.class);
    target.tv_select_5 = a.d(source, R.id.tv_select_5, "field 'tv_select_5'", TextView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Local copy keeps access to the activity after the stored reference is cleared.
    SelectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the activity's view fields are null, so code in it that touches them, such as the
    // click handlers or icon animations, must not run after unbind.
    target.iv_back = null;
    target.tv_go = null;
    target.tv_next = null;
    target.rl_home = null;
    target.rl_step = null;
    target.seek_bar = null;
    target.tv_step = null;
    target.fragment = null;
    target.ll_next = null;
    target.ll_previous = null;
    target.ll_show_select_1 = null;
    target.ll_show_select_2 = null;
    target.ll_show_select_3 = null;
    target.ll_show_select_4 = null;
    target.ll_show_select_5 = null;
    target.tv_select_1 = null;
    target.tv_select_2 = null;
    target.tv_select_3 = null;
    target.tv_select_4 = null;
    target.tv_select_5 = null;
    target.iv_icon = null;
  }
}

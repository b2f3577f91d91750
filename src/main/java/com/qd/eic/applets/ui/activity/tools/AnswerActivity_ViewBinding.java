/*
 * Sets AnswerActivity's back icon, header title, tab layout and pager fields from the view tree by
 * resource id, after the base binding runs, and clears all four on unbind.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.b.a;

import com.google.android.material.tabs.TabLayout;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.NoSwipeViewPager;

public class AnswerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnswerActivity target;

  public AnswerActivity_ViewBinding(AnswerActivity target, View source) {
    super(target, source);
    this.target = target;

    target.iv_back = a.d(source, 2131362199, "field 'iv_back'", ImageView.class);
    target.tv_header_title = a.d(source, 2131363045, "field 'tv_header_title'", TextView.class);
    target.tl_style = a.d(source, 2131362888, "field 'tl_style'", TabLayout.class);
    target.vp = a.d(source, 2131363373, "field 'vp'", NoSwipeViewPager.class);
  }

  @Override
  public void unbind() {
    // Taking and nulling target up front makes a repeated unbind throw; super.unbind follows the
    // field clearing.
    AnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_header_title = null;
    target.tl_style = null;
    target.vp = null;

    super.unbind();
  }
}

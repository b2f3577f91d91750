/*
 * Fills the four annotated view fields of a LookFragment from a source view and clears them on
 * unbind. Each lookup throws an IllegalStateException naming the field if its id is missing or its
 * view has another class. unbind must follow construction and works once only.
 */
package com.qd.eic.applets.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.NoSwipeViewPager;

public class LookFragment_ViewBinding implements Unbinder {
  private LookFragment target;

  public LookFragment_ViewBinding(LookFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.tl_style = Utils.findRequiredViewAsType(source, R.id.tl_style, "field 'tl_style'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", NoSwipeViewPager.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy before nulling this.target means a second call fails the check below,
    // rather than clearing the fragment's fields twice.
    LookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_header_title = null;
    target.tl_style = null;
    target.vp = null;
  }
}

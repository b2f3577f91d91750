/*
 * Connects a BaseInfoActivity to the views of its layout through ButterKnife's Unbinder contract.
 * The constructor looks up each required view by id under the source view and assigns it, cast, to
 * the matching field of the activity. unbind later clears those same fields. The constructor must
 * run before the activity touches any of these fields, and unbind can be called only once.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  /**
   * Each lookup throws if the id is absent under source or the view there is not of the given
   * class. The quoted field name only labels that error message.
   */
  public BaseInfoActivity_ViewBinding(BaseInfoActivity target, View source) {
    this.target = target;

    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    target.ll_login_out = Utils.findRequiredViewAsType(source, R.id.ll_login_out, "field 'll_login_out'", LinearLayout.class);
    target.ll_register_out = Utils.findRequiredViewAsType(source, R.id.ll_register_out, "field 'll_register_out'", LinearLayout.class);
    target.et_intro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'et_intro'", EditText.class);
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
  }

  /**
   * Takes the target out first, so a second call finds null and throws. It then nulls every bound
   * field so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    BaseInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_header_title = null;
    target.iv_back = null;
    target.iv_icon = null;
    target.rl_address = null;
    target.rl_info = null;
    target.rl_head = null;
    target.ll_view = null;
    target.ll_login_out = null;
    target.ll_register_out = null;
    target.et_intro = null;
    target.et_nickname = null;
  }
}

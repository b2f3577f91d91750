/*
 * Connects the views of CreateOrderActivity's layout to its fields and later releases them. The
 * constructor passes target and source to BaseActivity_ViewBinding, keeps the activity in target,
 * and then sets 31 fields. Each field gets what Utils.d returns for the source view, a resource id
 * from R.id, a field description and the expected view class. unbind reverses this: it refuses a
 * second call, drops its own reference, nulls the same 31 fields, and only then hands over to the
 * superclass.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class CreateOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity whose fields are bound. It is non-null from construction until unbind and
   * null afterwards, which is how a repeated unbind is detected.
   */
  private CreateOrderActivity target;

  public CreateOrderActivity_ViewBinding(CreateOrderActivity target, View source) {
    // The same target and source go to BaseActivity_ViewBinding first, so its work is done before
    // any field below is assigned.
    super(target, source);
    this.target = target;

    target.tv_title = Utils.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_icon = Utils.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_size = Utils.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_price = Utils.d(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_spec = Utils.d(source, R.id.tv_spec, "field 'tv_spec'", TextView.class);
    target.ll_need_mail = Utils.d(source, R.id.ll_need_mail, "field 'll_need_mail'", LinearLayout.class);
    target.ll_coupon = Utils.d(source, R.id.ll_coupon, "field 'll_coupon'", LinearLayout.class);
    target.tv_pay_type = Utils.d(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_coupon = Utils.d(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.tv_get_code = Utils.d(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.et_remark = Utils.d(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    target.et_name = Utils.d(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_card = Utils.d(source, R.id.et_card, "field 'et_card'", EditText.class);
    target.et_phone = Utils.d(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.d(source, R.id.et_code, "field 'et_code'", EditText.class);
    // The class argument here is RelativeLayout, as it is for ll_online below, while the other ll_
    // fields use LinearLayout. Changing either the layout or the field type in CreateOrderActivity
    // means changing this argument as well.
    target.ll_offline = Utils.d(source, R.id.ll_offline, "field 'll_offline'", RelativeLayout.class);
    target.tv_select_title_offline = Utils.d(source, R.id.tv_select_title_offline, "field 'tv_select_title_offline'", TextView.class);
    target.iv_select_tips = Utils.d(source, R.id.iv_select_tips, "field 'iv_select_tips'", ImageView.class);
    target.ll_online = Utils.d(source, R.id.ll_online, "field 'll_online'", RelativeLayout.class);
    target.tv_address_name = Utils.d(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_phone = Utils.d(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_coupon_1 = Utils.d(source, R.id.tv_coupon_1, "field 'tv_coupon_1'", TextView.class);
    target.tv_coupon_2 = Utils.d(source, R.id.tv_coupon_2, "field 'tv_coupon_2'", TextView.class);
    target.tv_address = Utils.d(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_btn = Utils.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv_type = Utils.d(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_info = Utils.d(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.ll_address = Utils.d(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.ll_no_address = Utils.d(source, R.id.ll_no_address, "field 'll_no_address'", LinearLayout.class);
    target.ll_card = Utils.d(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    target.ll_need_phone = Utils.d(source, R.id.ll_need_phone, "field 'll_need_phone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CreateOrderActivity target = this.target;
    // A second unbind finds target already null and fails with IllegalStateException rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this binding counts as cleared
    // even if a later step throws.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added above needs a matching line
    // here, or the activity keeps holding that view after unbinding.
    target.tv_title = null;
    target.iv_icon = null;
    target.tv_size = null;
    target.tv_price = null;
    target.tv_spec = null;
    target.ll_need_mail = null;
    target.ll_coupon = null;
    target.tv_pay_type = null;
    target.tv_coupon = null;
    target.tv_get_code = null;
    target.et_remark = null;
    target.et_name = null;
    target.et_card = null;
    target.et_phone = null;
    target.et_code = null;
    target.ll_offline = null;
    target.tv_select_title_offline = null;
    target.iv_select_tips = null;
    target.ll_online = null;
    target.tv_address_name = null;
    target.tv_phone = null;
    target.tv_coupon_1 = null;
    target.tv_coupon_2 = null;
    target.tv_address = null;
    target.tv_btn = null;
    target.tv_type = null;
    target.tv_info = null;
    target.ll_address = null;
    target.ll_no_address = null;
    target.ll_card = null;
    target.ll_need_phone = null;

    // The superclass unbind runs last, after this class's own fields are released.
    super.unbind();
  }
}

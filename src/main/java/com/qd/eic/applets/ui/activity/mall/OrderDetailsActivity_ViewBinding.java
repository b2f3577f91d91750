/*
 * Binds the order-details screen's views into OrderDetailsActivity in the ButterKnife style, and
 * releases them later. The constructor first lets BaseActivity_ViewBinding set the inherited
 * fields. It then looks up each declared field's view by id inside source and stores it on the
 * target. unbind works in reverse: it refuses a second call, nulls each field and ends with the
 * base unbind, so it can succeed only once per instance.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class OrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields this binding fills; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private OrderDetailsActivity target;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
    // The base binding runs first, so inherited fields are already in place before the subclass
    // fields are looked up.
    super(target, source);

    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing id
    // or a view of another class throws, with the quoted field description in the message, so a
    // layout lacking any of these views fails at bind time. The two containers here must be
    // RelativeLayouts, while ll_type_14 must be a LinearLayout.
    target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", RelativeLayout.class);
    target.tv_address_name = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tv_address_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_select_title_offline = Utils.findRequiredViewAsType(source, R.id.tv_select_title_offline, "field 'tv_select_title_offline'", TextView.class);
    target.ll_online = Utils.findRequiredViewAsType(source, R.id.ll_online, "field 'll_online'", RelativeLayout.class);
    target.ll_type_14 = Utils.findRequiredViewAsType(source, R.id.ll_type_14, "field 'll_type_14'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_copy = Utils.findRequiredViewAsType(source, R.id.tv_price_copy, "field 'tv_price_copy'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_go_custom = Utils.findRequiredViewAsType(source, R.id.tv_go_custom, "field 'tv_go_custom'", TextView.class);
    target.tv_go_home = Utils.findRequiredViewAsType(source, R.id.tv_go_home, "field 'tv_go_home'", TextView.class);
    target.tv_go_cancel = Utils.findRequiredViewAsType(source, R.id.tv_go_cancel, "field 'tv_go_cancel'", TextView.class);
    target.tv_type_size = Utils.findRequiredViewAsType(source, R.id.tv_type_size, "field 'tv_type_size'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method clear this.target first and still reach the views through
    // the local.
    OrderDetailsActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling each field drops the activity's references to the view hierarchy; code that reads
    // these fields after unbind gets null.
    target.ll_offline = null;
    target.tv_address_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_select_title_offline = null;
    target.ll_online = null;
    target.ll_type_14 = null;
    target.tv_title = null;
    target.tv_size = null;
    target.tv_type = null;
    target.tv_pay_type = null;
    target.tv_price = null;
    target.tv_price_copy = null;
    target.tv_remark = null;
    target.tv_order = null;
    target.tv_copy = null;
    target.tv_time = null;
    target.tv_go_custom = null;
    target.tv_go_home = null;
    target.tv_go_cancel = null;
    target.tv_type_size = null;
    target.iv_icon = null;
    target.recycler_view = null;

    // Base fields are released last, the reverse of the constructor, where they were bound first.
    super.unbind();
  }
}

/*
 * Binds the nine views that CreateResult1Activity declares with @BindView and later releases them.
 * The constructor passes target and source to the base binding, then sets each field from Utils.d
 * with its resource id, a field description and its view class. unbind throws
 * IllegalStateException on a second call, clears target, nulls those nine fields, and then calls
 * the superclass.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class CreateResult1Activity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateResult1Activity target;

  public CreateResult1Activity_ViewBinding(CreateResult1Activity target, View source) {
    super(target, source);
    this.target = target;

    target.tv_title = Utils.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price_title = Utils.d(source, R.id.tv_price_title, "field 'tv_price_title'", TextView.class);
    target.tv_price = Utils.d(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_my_price_title = Utils.d(source, R.id.tv_my_price_title, "field 'tv_my_price_title'", TextView.class);
    target.tv_my_price = Utils.d(source, R.id.tv_my_price, "field 'tv_my_price'", TextView.class);
    target.tv_tips = Utils.d(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_go_order = Utils.d(source, R.id.tv_go_order, "field 'tv_go_order'", TextView.class);
    target.tv_go_mall = Utils.d(source, R.id.tv_go_mall, "field 'tv_go_mall'", TextView.class);
    target.recycler_view = Utils.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreateResult1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor's. A field left out here keeps its view referenced by
    // the activity after unbind.
    target.tv_title = null;
    target.tv_price_title = null;
    target.tv_price = null;
    target.tv_my_price_title = null;
    target.tv_my_price = null;
    target.tv_tips = null;
    target.tv_go_order = null;
    target.tv_go_mall = null;
    target.recycler_view = null;

    super.unbind();
  }
}

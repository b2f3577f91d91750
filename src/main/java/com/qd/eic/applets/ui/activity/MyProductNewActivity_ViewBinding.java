package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

/**
 * Fills MyProductNewActivity's view fields from the inflated source view and later clears them
 * again. The constructor runs the base binding first, then assigns each of the 18 fields through
 * a.d with its view id, a description string and the expected view class. unbind nulls the same 18
 * fields and then calls the base unbind. The assignments are independent of each other, so their
 * order differs from the declaration order without effect.
 */
public class MyProductNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind. Null afterwards marks the bindings as cleared.
   */
  private MyProductNewActivity target;

  public MyProductNewActivity_ViewBinding(MyProductNewActivity target, View source) {
    // Base bindings are set up before this class's fields are assigned.
    super(target, source);

    this.target = target;

    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_select_1 = a.d(source, R.id.tv_select_1, "field 'tv_select_1'", TextView.class);
    target.tv_select_2 = a.d(source, R.id.tv_select_2, "field 'tv_select_2'", TextView.class);
    target.tv_select_3 = a.d(source, R.id.tv_select_3, "field 'tv_select_3'", TextView.class);
    target.tv_select_4 = a.d(source, R.id.tv_select_4, "field 'tv_select_4'", TextView.class);
    target.tv_select_5 = a.d(source, R.id.tv_select_5, "field 'tv_select_5'", TextView.class);
    target.ll_product_4 = a.d(source, R.id.ll_product_4, "field 'll_product_4'", LinearLayout.class);
    target.ll_product_5 = a.d(source, R.id.ll_product_5, "field 'll_product_5'", LinearLayout.class);
    target.ll_more = a.d(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.tv_user_size = a.d(source, R.id.tv_user_size, "field 'tv_user_size'", TextView.class);
    target.tv_evaluation = a.d(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
    target.iv_service = a.d(source, R.id.iv_service, "field 'iv_service'", ImageView.class);
    target.ll_share = a.d(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_no_product = a.d(source, R.id.ll_no_product, "field 'll_no_product'", LinearLayout.class);
    target.tv_no_product = a.d(source, R.id.tv_no_product, "field 'tv_no_product'", TextView.class);
    target.tv_more_down = a.d(source, R.id.tv_more_down, "field 'tv_more_down'", TextView.class);
    target.iv_more_down = a.d(source, R.id.iv_more_down, "field 'iv_more_down'", ImageView.class);
    target.rv_select = a.d(source, R.id.rv_select, "field 'rv_select'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyProductNewActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any repeated unbind hits the check above.
    this.target = null;

    target.recycler_view = null;
    target.tv_select_1 = null;
    target.tv_select_2 = null;
    target.tv_select_3 = null;
    target.tv_select_4 = null;
    target.tv_select_5 = null;
    target.ll_product_4 = null;
    target.ll_product_5 = null;
    target.ll_more = null;
    target.tv_user_size = null;
    target.tv_evaluation = null;
    target.iv_service = null;
    target.ll_share = null;
    target.ll_no_product = null;
    target.tv_no_product = null;
    target.tv_more_down = null;
    target.iv_more_down = null;
    target.rv_select = null;

    // The base unbind runs last, reversing the order used in the constructor.
    super.unbind();
  }
}

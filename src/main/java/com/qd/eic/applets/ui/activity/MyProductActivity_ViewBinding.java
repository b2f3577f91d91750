package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;

/**
 * Fills MyProductActivity's view fields from the inflated source view and later clears them again.
 * The constructor runs the base binding first, then assigns each of the 17 fields through a.d with
 * its view id, a description string and the expected view class. unbind nulls the same 17 fields
 * and then calls the base unbind, so this class's fields are released before the base ones.
 */
public class MyProductActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind. Null afterwards marks the bindings as cleared.
   */
  private MyProductActivity target;

  public MyProductActivity_ViewBinding(MyProductActivity target, View source) {
    // Base bindings are created before this class's fields are assigned.
    super(target, source);

    this.target = target;

    target.tv_select_1 = a.d(source, R.id.tv_select_1, "field 'tv_select_1'", TextView.class);
    target.tv_select_2 = a.d(source, R.id.tv_select_2, "field 'tv_select_2'", TextView.class);
    target.tv_select_3 = a.d(source, R.id.tv_select_3, "field 'tv_select_3'", TextView.class);
    target.tv_select_4 = a.d(source, R.id.tv_select_4, "field 'tv_select_4'", TextView.class);
    target.tv_select_5 = a.d(source, R.id.tv_select_5, "field 'tv_select_5'", TextView.class);
    target.ll_product_4 = a.d(source, R.id.ll_product_4, "field 'll_product_4'", LinearLayout.class);
    target.ll_product_5 = a.d(source, R.id.ll_product_5, "field 'll_product_5'", LinearLayout.class);
    target.ll_more = a.d(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.ll_4 = a.d(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    target.tv_user_name = a.d(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_size = a.d(source, R.id.tv_user_size, "field 'tv_user_size'", TextView.class);
    target.tv_evaluation = a.d(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
    target.rv_select = a.d(source, R.id.rv_select, "field 'rv_select'", RecyclerView.class);
    target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_more_down = a.d(source, R.id.tv_more_down, "field 'tv_more_down'", TextView.class);
    target.iv_more_down = a.d(source, R.id.iv_more_down, "field 'iv_more_down'", ImageView.class);
    target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyProductActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any further unbind call hits the check above.
    this.target = null;

    target.tv_select_1 = null;
    target.tv_select_2 = null;
    target.tv_select_3 = null;
    target.tv_select_4 = null;
    target.tv_select_5 = null;
    target.ll_product_4 = null;
    target.ll_product_5 = null;
    target.ll_more = null;
    target.ll_4 = null;
    target.tv_user_name = null;
    target.tv_user_size = null;
    target.tv_evaluation = null;
    target.rv_select = null;
    target.recycler_view = null;
    target.tv_more_down = null;
    target.iv_more_down = null;
    target.iv_icon = null;

    // The base unbind runs last, reversing the order used in the constructor.
    super.unbind();
  }
}

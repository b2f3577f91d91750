/*
 * Binds and releases the view fields of ProductPackageActivity in ButterKnife's generated-binding
 * form. The constructor stores the target, then assigns each view field from the source view. Each
 * call passes the resource id of the same name, a field description and the expected view class.
 * unbind clears the stored target first and then sets every field back to null. A binding can
 * therefore be undone only once.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class ProductPackageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private ProductPackageActivity target;

    /**
     * Each line pairs an activity field with the view id of the same name and its declared view
     * class, so adding a field to the activity needs a matching line here and in unbind.
     */
    public ProductPackageActivity_ViewBinding(ProductPackageActivity target, View source) {
        this.target = target;

        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_tab = a.d(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.tv_select_1 = a.d(source, R.id.tv_select_1, "field 'tv_select_1'", TextView.class);
        target.tv_select_2 = a.d(source, R.id.tv_select_2, "field 'tv_select_2'", TextView.class);
        target.tv_select_3 = a.d(source, R.id.tv_select_3, "field 'tv_select_3'", TextView.class);
        target.tv_select_4 = a.d(source, R.id.tv_select_4, "field 'tv_select_4'", TextView.class);
        target.tv_select_5 = a.d(source, R.id.tv_select_5, "field 'tv_select_5'", TextView.class);
        target.ll_product_4 = a.d(source, R.id.ll_product_4, "field 'll_product_4'", LinearLayout.class);
        target.ll_product_5 = a.d(source, R.id.ll_product_5, "field 'll_product_5'", LinearLayout.class);
        target.ll_1 = a.d(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
        target.ll_2 = a.d(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
        target.ll_3 = a.d(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
        target.ll_4 = a.d(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
        target.ll_5 = a.d(source, R.id.ll_5, "field 'll_5'", LinearLayout.class);
        target.ll_more = a.d(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
        target.rl_bottom = a.d(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
        target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_user_size = a.d(source, R.id.tv_user_size, "field 'tv_user_size'", TextView.class);
        target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.tv_evaluation = a.d(source, R.id.tv_evaluation, "field 'tv_evaluation'", TextView.class);
        target.iv_service = a.d(source, R.id.iv_service, "field 'iv_service'", ImageView.class);
        target.tv_re_select = a.d(source, R.id.tv_re_select, "field 'tv_re_select'", TextView.class);
        target.tv_more_down = a.d(source, R.id.tv_more_down, "field 'tv_more_down'", TextView.class);
        target.iv_more_down = a.d(source, R.id.iv_more_down, "field 'iv_more_down'", ImageView.class);
        target.rv_select = a.d(source, R.id.rv_select, "field 'rv_select'", RecyclerView.class);
        target.rv_tools = a.d(source, R.id.rv_tools, "field 'rv_tools'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductPackageActivity target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the check above fails on any later call.
        this.target = null;

        // Sets to null the same fields the constructor assigned, so after unbind any activity code
        // that reads them sees null.
        target.iv_back = null;
        target.iv_icon = null;
        target.tv_header_title = null;
        target.recycler_view = null;
        target.rv_tab = null;
        target.tv_select_1 = null;
        target.tv_select_2 = null;
        target.tv_select_3 = null;
        target.tv_select_4 = null;
        target.tv_select_5 = null;
        target.ll_product_4 = null;
        target.ll_product_5 = null;
        target.ll_1 = null;
        target.ll_2 = null;
        target.ll_3 = null;
        target.ll_4 = null;
        target.ll_5 = null;
        target.ll_more = null;
        target.rl_bottom = null;
        target.tv_size = null;
        target.tv_user_size = null;
        target.tv_btn = null;
        target.tv_evaluation = null;
        target.iv_service = null;
        target.tv_re_select = null;
        target.tv_more_down = null;
        target.iv_more_down = null;
        target.rv_select = null;
        target.rv_tools = null;
    }
}

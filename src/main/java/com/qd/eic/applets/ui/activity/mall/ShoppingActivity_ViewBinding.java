/*
 * Runs the base binding, then assigns the seven ShoppingActivity view fields by id from the given
 * root view; unbind nulls them again.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class ShoppingActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null only between construction and unbind.
     */
    private ShoppingActivity target;

    public ShoppingActivity_ViewBinding(ShoppingActivity shoppingActivity, View view) {
        super(shoppingActivity, view);
        this.target = shoppingActivity;
        shoppingActivity.banner = a.d(view, R.id.banner, "field 'banner'", Banner.class);
        shoppingActivity.recycler_view = a.d(view, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        shoppingActivity.rv_tab_1 = a.d(view, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
        shoppingActivity.rv_tab_2 = a.d(view, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
        shoppingActivity.scroll = a.d(view, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        shoppingActivity.tv_integral = a.d(view, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        shoppingActivity.tv_money = a.d(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    }

    @Override
    public void unbind() {
        ShoppingActivity shoppingActivity = this.target;
        if (shoppingActivity != null) {
            this.target = null;
            shoppingActivity.banner = null;
            shoppingActivity.recycler_view = null;
            shoppingActivity.rv_tab_1 = null;
            shoppingActivity.rv_tab_2 = null;
            shoppingActivity.scroll = null;
            shoppingActivity.tv_integral = null;
            shoppingActivity.tv_money = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Runs the base binding, then looks up each ShopDetailsActivity view field by its id in the given
 * root view and assigns it; unbind clears those fields again.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class ShopDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set from construction until unbind; null means the bindings have already been cleared.
     */
    private ShopDetailsActivity target;

    public ShopDetailsActivity_ViewBinding(ShopDetailsActivity shopDetailsActivity, View view) {
        super(shopDetailsActivity, view);
        this.target = shopDetailsActivity;
        // Thirteen fields are bound here. A new @BindView field in the activity needs a matching
        // line here and a matching null-out in unbind, or it stays unassigned.
        shopDetailsActivity.banner = a.d(view, R.id.banner, "field 'banner'", Banner.class);
        shopDetailsActivity.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        shopDetailsActivity.tv_size = a.d(view, R.id.tv_size, "field 'tv_size'", TextView.class);
        shopDetailsActivity.tv_price = a.d(view, R.id.tv_price, "field 'tv_price'", TextView.class);
        shopDetailsActivity.tv_tips = a.d(view, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        shopDetailsActivity.tv_type = a.d(view, R.id.tv_type, "field 'tv_type'", TextView.class);
        shopDetailsActivity.tv_tab_1 = a.d(view, R.id.tv_tab_1, "field 'tv_tab_1'", TextView.class);
        shopDetailsActivity.tv_tab_2 = a.d(view, R.id.tv_tab_2, "field 'tv_tab_2'", TextView.class);
        shopDetailsActivity.tv_btn = a.d(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        shopDetailsActivity.web_view = a.d(view, R.id.web_view, "field 'web_view'", WebView.class);
        shopDetailsActivity.recyclerView = a.d(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        shopDetailsActivity.tv_size_o = a.d(view, R.id.tv_size_o, "field 'tv_size_o'", TextView.class);
        shopDetailsActivity.ll_old = a.d(view, R.id.ll_old, "field 'll_old'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShopDetailsActivity shopDetailsActivity = this.target;
        if (shopDetailsActivity != null) {
            this.target = null;
            shopDetailsActivity.banner = null;
            shopDetailsActivity.tv_title = null;
            shopDetailsActivity.tv_size = null;
            shopDetailsActivity.tv_price = null;
            shopDetailsActivity.tv_tips = null;
            shopDetailsActivity.tv_type = null;
            shopDetailsActivity.tv_tab_1 = null;
            shopDetailsActivity.tv_tab_2 = null;
            shopDetailsActivity.tv_btn = null;
            shopDetailsActivity.web_view = null;
            shopDetailsActivity.recyclerView = null;
            shopDetailsActivity.tv_size_o = null;
            shopDetailsActivity.ll_old = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

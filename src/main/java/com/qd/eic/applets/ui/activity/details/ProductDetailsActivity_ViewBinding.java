/*
 * Binding for ProductDetailsActivity: after the base binding, the constructor fills the nine view
 * fields from the source view, including the MyRatImageView cover. unbind sets those same nine
 * back to null and then releases the base binding.
 */
package com.qd.eic.applets.ui.activity.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.widget.MyRatImageView;

public class ProductDetailsActivity_ViewBinding extends BaseDetailsActivity_ViewBinding {
    private ProductDetailsActivity target;

    public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
        // The base binding is set up before this class's own fields are assigned.
        super(target, source);
        this.target = target;
        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.rv_tag = a.d(source, 2131362766, "field 'rv_tag'", RecyclerView.class);
        target.rv_list = a.d(source, 2131362712, "field 'rv_list'", RecyclerView.class);
        target.tv_time = a.d(source, 2131363238, "field 'tv_time'", TextView.class);
        target.tv_active_time = a.d(source, 2131362925, "field 'tv_active_time'", TextView.class);
        target.tv_active_address = a.d(source, 2131362923, "field 'tv_active_address'", TextView.class);
        target.tv_active_stage = a.d(source, 2131362924, "field 'tv_active_stage'", TextView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", MyRatImageView.class);
        target.web_view = a.d(source, 2131363375, "field 'web_view'", WebView.class);
    }

    @Override
    public void unbind() {
        ProductDetailsActivity target = this.target;
        // Clearing target before the fields makes a repeated unbind reach the null branch and
        // throw IllegalStateException, instead of releasing the base binding a second time.
        if (target != null) {
            this.target = null;
            target.tv_title = null;
            target.rv_tag = null;
            target.rv_list = null;
            target.tv_time = null;
            target.tv_active_time = null;
            target.tv_active_address = null;
            target.tv_active_stage = null;
            target.iv_icon = null;
            target.web_view = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

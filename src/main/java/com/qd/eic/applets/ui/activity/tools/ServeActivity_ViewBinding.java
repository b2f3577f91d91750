/*
 * Connects ServeActivity's view fields to the inflated layout and clears them again. The
 * constructor first lets the base binding run, then looks up each required view by id and assigns
 * it to the matching field. unbind nulls those fields and then defers to the base class. It can
 * run only once per binding.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.MySelectBox;
import com.youth.banner.Banner;

/**
 * 产品服务
 */
public class ServeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can reach the activity; setting it to null marks the bindings as cleared.
     */
    private ServeActivity target;
    public ServeActivity_ViewBinding(ServeActivity target, View View) {
        super(target, View);
        this.target = target;
        // Butter Knife's findRequiredViewAsType fails with an exception naming the field if the id
        // is missing or the view has a different type.
        target.recycler_view = Utils.findRequiredViewAsType(View, R.id.recycler_view, "field 'recycler_view'",
                RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(View, R.id.banner, "field 'banner'", Banner.class);
        target.scroll = Utils.findRequiredViewAsType(View, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.my_select_box = Utils.findRequiredViewAsType(View, R.id.my_select_box, "field 'my_select_box'",
                MySelectBox.class);
        target.tv_search = Utils.findRequiredViewAsType(View, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.iv_search = Utils.findRequiredViewAsType(View, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.iv_product_1 = Utils.findRequiredViewAsType(View, R.id.iv_product_1, "field 'iv_product_1'",
                ImageView.class);
        target.iv_product_2 = Utils.findRequiredViewAsType(View, R.id.iv_product_2, "field 'iv_product_2'",
                ImageView.class);
        target.iv_product_3 = Utils.findRequiredViewAsType(View, R.id.iv_product_3, "field 'iv_product_3'",
                ImageView.class);
        target.iv_product_4 = Utils.findRequiredViewAsType(View, R.id.iv_product_4, "field 'iv_product_4'",
                ImageView.class);
        target.tv_no_more = Utils.findRequiredViewAsType(View, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(View, R.id.et_search, "field 'et_search'", EditText.class);
        target.ll_test = Utils.findRequiredViewAsType(View, R.id.ll_test, "field 'll_test'", LinearLayout.class);
        target.ll_product = Utils.findRequiredViewAsType(View, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    }
    @Override
    public void unbind() {
        ServeActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recycler_view = null;
        target.banner = null;
        target.scroll = null;
        target.my_select_box = null;
        target.tv_search = null;
        target.iv_search = null;
        target.iv_product_1 = null;
        target.iv_product_2 = null;
        target.iv_product_3 = null;
        target.iv_product_4 = null;
        target.tv_no_more = null;
        target.et_search = null;
        target.ll_test = null;
        target.ll_product = null;
        // The base bindings are released only after this class's own fields are cleared.
        super.unbind();
    }
}

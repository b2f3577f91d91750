/*
 * Fills the view fields of an EicBrandActivity from a source view when it is built, and sets them
 * back to null in unbind, extending the base activity binding. Each field is assigned from a.d
 * with the source, a number, a field description and the expected class; the three image views
 * that take a ratio are requested as MyRatImageView. unbind may run only once, because target
 * becomes null on the first call.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.widget.MyRatImageView;

public class EicBrandActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    private EicBrandActivity target;

    public EicBrandActivity_ViewBinding(EicBrandActivity target, View source) {
        // The base fields are bound before this class's fields.
        super(target, source);

        this.target = target;

        target.tv_left = a.d(source, 2131363065, "field 'tv_left'", TextView.class);
        target.tv_right = a.d(source, 2131363181, "field 'tv_right'", TextView.class);
        target.tv_center = a.d(source, 2131362959, "field 'tv_center'", TextView.class);
        target.iv_bg_top = a.d(source, 2131362204, "field 'iv_bg_top'", ImageView.class);
        target.iv_bg_bottom = a.d(source, 2131362203, "field 'iv_bg_bottom'", ImageView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", MyRatImageView.class);
        target.nsv_content = a.d(source, 2131362529, "field 'nsv_content'", NestedScrollView.class);
        target.iv_content_bottom = a.d(source, 2131362217, "field 'iv_content_bottom'", MyRatImageView.class);
        target.iv_content = a.d(source, 2131362216, "field 'iv_content'", MyRatImageView.class);
        target.rv_content = a.d(source, 2131362687, "field 'rv_content'", RecyclerView.class);
        target.rv_content_bottom = a.d(source, 2131362688, "field 'rv_content_bottom'", RecyclerView.class);
        target.rv_1 = a.d(source, 2131362664, "field 'rv_1'", RecyclerView.class);
        target.rv_2 = a.d(source, 2131362666, "field 'rv_2'", RecyclerView.class);
        target.ll_content = a.d(source, 2131362350, "field 'll_content'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EicBrandActivity target = this.target;
        // A second unbind finds no target and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so the binding no longer holds the activity once this
        // call returns.
        this.target = null;

        target.tv_left = null;
        target.tv_right = null;
        target.tv_center = null;
        target.iv_bg_top = null;
        target.iv_bg_bottom = null;
        target.iv_icon = null;
        target.nsv_content = null;
        target.iv_content_bottom = null;
        target.iv_content = null;
        target.rv_content = null;
        target.rv_content_bottom = null;
        target.rv_1 = null;
        target.rv_2 = null;
        target.ll_content = null;

        // Base fields are released after this class's fields, the reverse of the binding order.
        super.unbind();
    }
}

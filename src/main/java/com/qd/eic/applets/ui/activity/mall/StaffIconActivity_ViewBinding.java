/*
 * Connects StaffIconActivity's eight bound view fields to the inflated layout and releases them
 * again. The constructor lets the base binding run first, keeps the activity and assigns each
 * field from source by its R.id. unbind clears this class's fields before handing over to the base
 * class.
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

public class StaffIconActivity_ViewBinding extends BaseActivity_ViewBinding {
    private StaffIconActivity target;

    public StaffIconActivity_ViewBinding(StaffIconActivity target, View source) {
        super(target, source);

        this.target = target;

        target.banner = a.d(source, R.id.banner, "field 'banner'", Banner.class);
        target.banner_1 = a.d(source, R.id.banner_1, "field 'banner_1'", Banner.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.rv_tab_1 = a.d(source, R.id.rv_tab_1, "field 'rv_tab_1'", RecyclerView.class);
        target.rv_tab_2 = a.d(source, R.id.rv_tab_2, "field 'rv_tab_2'", RecyclerView.class);
        target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.tv_money = a.d(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    }

    @Override
    public void unbind() {
        StaffIconActivity target = this.target;
        // target is nulled just below, so a second unbind call finds null here and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // The activity's view references are dropped before super.unbind clears the base class
        // bindings.
        target.banner = null;
        target.banner_1 = null;
        target.recycler_view = null;
        target.rv_tab_1 = null;
        target.rv_tab_2 = null;
        target.scroll = null;
        target.tv_money = null;
        target.tv_size = null;

        super.unbind();
    }
}

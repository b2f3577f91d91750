/*
 * Binds MyPrizeActivity's no_view, recycler_view and scroll fields from the source view by
 * resource id, after the base binding has run. unbind sets those fields back to null before
 * unbinding the base, and a second unbind throws.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.qd.eic.applets.widget.NoDataView;

public class MyPrizeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyPrizeActivity target;

    public MyPrizeActivity_ViewBinding(MyPrizeActivity target, View source) {
        super(target, source);

        this.target = target;

        target.no_view = a.d(source, R.id.no_view, "field 'no_view'", NoDataView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        MyPrizeActivity target = this.target;
        // target is cleared on the first unbind, so calling unbind again fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.no_view = null;
        target.recycler_view = null;
        target.scroll = null;

        // This class's fields are cleared before the base class unbinds its own.
        super.unbind();
    }
}

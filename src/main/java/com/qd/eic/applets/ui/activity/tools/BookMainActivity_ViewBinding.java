/*
 * Connects BookMainActivity's six annotated view fields to the inflated layout. The constructor
 * fills them after the base binding has run, and unbind clears them before unbinding the base
 * class. target is kept only until the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class BookMainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private BookMainActivity target;

    public BookMainActivity_ViewBinding(BookMainActivity target, View source) {
        super(target, source);

        this.target = target;

        target.banner = a.d(source, R.id.banner, "field 'banner'", Banner.class);
        target.scroll = a.d(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
        target.rv_tab1 = a.d(source, R.id.rv_tab1, "field 'rv_tab1'", RecyclerView.class);
        target.rv_tab2 = a.d(source, R.id.rv_tab2, "field 'rv_tab2'", RecyclerView.class);
        target.rv_list = a.d(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.tv_no_more = a.d(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
    }

    @Override
    public void unbind() {
        BookMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;
        target.banner = null;
        target.scroll = null;
        target.rv_tab1 = null;
        target.rv_tab2 = null;
        target.rv_list = null;
        target.tv_no_more = null;

        super.unbind();
    }
}

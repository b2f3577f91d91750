/*
 * Binds SelectBookIndexActivity's tv_btn and recycler_view on top of the base activity bindings,
 * and clears them in unbind.
 */
package com.qd.eic.applets.ui.activity.tools.backword;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity_ViewBinding;

public class SelectBookIndexActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectBookIndexActivity target;

    public SelectBookIndexActivity_ViewBinding(SelectBookIndexActivity target, View source) {
        // The base bindings are set first, before this class records its own target.
        super(target, source);

        this.target = target;

        target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
        target.recycler_view = a.d(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectBookIndexActivity target = this.target;
        // A second unbind throws here, before either its own fields or the base ones are touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_btn = null;
        target.recycler_view = null;

        // The base class clears its own fields last.
        super.unbind();
    }
}

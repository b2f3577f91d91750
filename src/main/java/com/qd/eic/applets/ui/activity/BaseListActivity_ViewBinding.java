/*
 * Extends the header binding so a list screen's views are bound in one pass: the base constructor
 * binds the header first, and unbind clears this class's fields before handing over to the base
 * unbind.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Binds BaseListActivity's list after the header views: recycler_view, which every list layout
 * needs, and the optional tv_no_more for the empty message.
 */
public class BaseListActivity_ViewBinding<T extends BaseListActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * This class keeps its own target, separate from the base class's private one, so each level
     * detects a repeated unbind on its own.
     */
    private T target;

    @UiThread
    public BaseListActivity_ViewBinding(T target, View source) {
        super(target, source);
        this.target = target;

        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_no_more = Utils.findOptionalViewAsType(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.tv_no_more = null;

        // The base runs last and clears the header views; a second unbind throws above, before it
        // reaches the base.
        super.unbind();
    }
}

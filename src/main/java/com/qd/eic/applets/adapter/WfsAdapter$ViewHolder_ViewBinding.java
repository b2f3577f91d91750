/*
 * Assigns the name and value views of a WfsAdapter.ViewHolder on construction. unbind clears both
 * views and the stored holder.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class WfsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WfsAdapter.ViewHolder target;

    public WfsAdapter$ViewHolder_ViewBinding(WfsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_name = a.d(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_value = a.d(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    }

    @Override
    public void unbind() {
        WfsAdapter.ViewHolder target = this.target;
        // Unbinding twice throws IllegalStateException, because the first call has already set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_value = null;
    }
}

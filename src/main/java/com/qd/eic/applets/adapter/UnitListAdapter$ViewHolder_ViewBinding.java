/*
 * Assigns tv_title and tv_status of a UnitListAdapter.ViewHolder from an item view through a.d,
 * and nulls both on unbind, which throws if the binding was already cleared.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class UnitListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UnitListAdapter.ViewHolder target;

    public UnitListAdapter$ViewHolder_ViewBinding(UnitListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_status = a.d(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    }

    @Override
    public void unbind() {
        UnitListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.tv_title = null;
        target.tv_status = null;
    }
}

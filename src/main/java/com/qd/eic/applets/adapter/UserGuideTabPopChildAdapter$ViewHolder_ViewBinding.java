/*
 * Assigns tv_title of a UserGuideTabPopChildAdapter.ViewHolder from an item view through a.d and
 * nulls it on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class UserGuideTabPopChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserGuideTabPopChildAdapter.ViewHolder target;

    public UserGuideTabPopChildAdapter$ViewHolder_ViewBinding(UserGuideTabPopChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        UserGuideTabPopChildAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this, target is null, so a second unbind throws IllegalStateException instead of
        // running again.
        this.target = null;

        target.tv_title = null;
    }
}

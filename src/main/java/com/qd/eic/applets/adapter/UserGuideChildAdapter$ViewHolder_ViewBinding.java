/*
 * Assigns the single iv_icon field of a UserGuideChildAdapter.ViewHolder as a MyRatImageView
 * through a.d, and nulls it on unbind. Only iv_icon is handled here; the holder's target field is
 * left to the adapter.
 */
package com.qd.eic.applets.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.MyRatImageView;

public class UserGuideChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserGuideChildAdapter.ViewHolder target;

    public UserGuideChildAdapter$ViewHolder_ViewBinding(UserGuideChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", MyRatImageView.class);
    }

    @Override
    public void unbind() {
        UserGuideChildAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;
    }
}

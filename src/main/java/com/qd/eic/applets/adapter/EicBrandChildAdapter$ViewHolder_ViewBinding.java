package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Sets and clears tv_title and tv_num on EicBrandChildAdapter.ViewHolder. Only the first unbind
 * succeeds.
 */
public class EicBrandChildAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EicBrandChildAdapter.ViewHolder target;

    public EicBrandChildAdapter$ViewHolder_ViewBinding(EicBrandChildAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    }

    @Override
    public void unbind() {
        EicBrandChildAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_num = null;
    }
}

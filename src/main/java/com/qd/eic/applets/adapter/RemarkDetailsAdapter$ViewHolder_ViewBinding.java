/*
 * Assigns tv_title and iv_icon of a RemarkDetailsAdapter.ViewHolder from a row view in the
 * constructor and nulls them in unbind. The holder reference is cleared first, so unbind works
 * once and a repeat call throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class RemarkDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RemarkDetailsAdapter.ViewHolder target;

    public RemarkDetailsAdapter$ViewHolder_ViewBinding(RemarkDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        RemarkDetailsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_icon = null;
    }
}

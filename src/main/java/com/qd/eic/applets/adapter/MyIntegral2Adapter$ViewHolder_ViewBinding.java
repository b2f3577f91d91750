/*
 * Binds a MyIntegral2Adapter.ViewHolder to its row view. The constructor fills the title, time and
 * count text views, and unbind() sets them and the target to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MyIntegral2Adapter$ViewHolder_ViewBinding implements Unbinder {
    private MyIntegral2Adapter.ViewHolder target;

    public MyIntegral2Adapter$ViewHolder_ViewBinding(MyIntegral2Adapter.ViewHolder target, View
            source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view found is not a TextView.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    public void unbind() {
        MyIntegral2Adapter.ViewHolder target = this.target;
        // A repeated unbind() throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.tv_count = null;
    }
}

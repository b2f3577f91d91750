/*
 * Binds a MyFeedBackAdapter.ViewHolder to its row view. The constructor fills the title, status,
 * time and price text views and the price row, and unbind() sets them and the target to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MyFeedBackAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyFeedBackAdapter.ViewHolder target;

    public MyFeedBackAdapter$ViewHolder_ViewBinding(MyFeedBackAdapter.ViewHolder target,
                                                    View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is not in source or the view found has
        // another class, so the row layout must contain all five ids.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        // ll_price is looked up as a LinearLayout, and the adapter shows or hides it as a whole.
        target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyFeedBackAdapter.ViewHolder target = this.target;
        // unbind() may run only once; the next call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_status = null;
        target.tv_time = null;
        target.tv_price = null;
        target.ll_price = null;
    }
}

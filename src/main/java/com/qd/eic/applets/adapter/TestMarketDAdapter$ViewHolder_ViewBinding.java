/*
 * Looks up the title text and icon views of a TestMarketDAdapter.ViewHolder by numeric id from the
 * row's root view. unbind nulls both views along with the stored holder.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class TestMarketDAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TestMarketDAdapter.ViewHolder target;

    public TestMarketDAdapter$ViewHolder_ViewBinding(TestMarketDAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The holder is detached first, so calling unbind a second time throws
        // IllegalStateException.
        TestMarketDAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.iv_icon = null;
        }
    }
}

/*
 * Fills the five view fields of a TestMarketAdapter.ViewHolder from a row's root view by numeric
 * id, and unbind clears them again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class TestMarketAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TestMarketAdapter.ViewHolder target;

    /**
     * rv_tag is looked up as a RecyclerView and the rest as text or image views, matching the
     * holder's declared field types.
     */
    public TestMarketAdapter$ViewHolder_ViewBinding(TestMarketAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.tv_tips = a.d(source, 2131363243, "field 'tv_tips'", TextView.class);
        target.rv_tag = a.d(source, 2131362766, "field 'rv_tag'", RecyclerView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
        target.iv_status = a.d(source, 2131362282, "field 'iv_status'", ImageView.class);
    }

    @Override
    public void unbind() {
        // this.target is nulled before the fields are, so a repeated call sees null and throws
        // IllegalStateException.
        TestMarketAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.tv_tips = null;
            target.rv_tag = null;
            target.iv_icon = null;
            target.iv_status = null;
        }
    }
}

/*
 * Fills each view field of a TestCenterRemarkAdapter.ViewHolder from a row's root view, and later
 * clears those fields again. The constructor looks up eight views by numeric id and stores each
 * one in the holder. unbind drops the stored holder and nulls every one of those fields, so it can
 * succeed only once per binding.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class TestCenterRemarkAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TestCenterRemarkAdapter.ViewHolder target;

    /**
     * Each line passes source, a numeric view id and a text naming the field being filled. The
     * result goes straight into the holder's package-visible field of the matching view type.
     */
    public TestCenterRemarkAdapter$ViewHolder_ViewBinding(TestCenterRemarkAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.tv_content = a.d(source, 2131362978, "field 'tv_content'", TextView.class);
        target.tv_type_1 = a.d(source, 2131363266, "field 'tv_type_1'", TextView.class);
        target.tv_time = a.d(source, 2131363238, "field 'tv_time'", TextView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
        target.iv_head = a.d(source, 2131362223, "field 'iv_head'", ImageView.class);
        target.iv_lick = a.d(source, 2131362244, "field 'iv_lick'", ImageView.class);
        target.rv_image = a.d(source, 2131362703, "field 'rv_image'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing it, so the fields can still be nulled after
        // this.target is set to null. A second call finds null and throws.
        TestCenterRemarkAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.tv_content = null;
            target.tv_type_1 = null;
            target.tv_time = null;
            target.iv_icon = null;
            target.iv_head = null;
            target.iv_lick = null;
            target.rv_image = null;
        }
    }
}

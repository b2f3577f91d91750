/*
 * Assigns the title, time, tag and icon fields of a HotActivityAdapter$ViewHolder from the row
 * view by resource id, and nulls them in unbind(). Each assignment passes a field description and
 * the expected view class along with the id.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class HotActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HotActivityAdapter$ViewHolder target;

    public HotActivityAdapter$ViewHolder_ViewBinding(HotActivityAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_tag = a.d(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        HotActivityAdapter$ViewHolder target = this.target;
        // The target reference is dropped before the fields are cleared, so this check makes a
        // second unbind() throw rather than repeat the work.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.tv_time = null;
            target.tv_tag = null;
            target.iv_icon = null;
        }
    }
}

/*
 * Assigns the five view fields of a HistoryNewAdapter$ViewHolder from its row view by resource id,
 * and clears them again in unbind(). The fields are package-private, which lets this class in the
 * same package write them directly.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class HistoryNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoryNewAdapter$ViewHolder target;

    public HistoryNewAdapter$ViewHolder_ViewBinding(HistoryNewAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tag = a.d(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_line = a.d(source, R.id.tv_line, "field 'tv_line'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        HistoryNewAdapter$ViewHolder target = this.target;
        // A null target means unbind() already ran: this.target is cleared before the fields, so
        // any repeat call throws IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.tv_tag = null;
            target.tv_time = null;
            target.tv_line = null;
            target.iv_icon = null;
        }
    }
}

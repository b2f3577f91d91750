/*
 * Fills the five view fields of a HistoryAdapter.ViewHolder from its row view, and later clears
 * them under the ButterKnife Unbinder contract. The constructor assigns each field by its resource
 * id from the source view. unbind() releases the holder once and nulls every field.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoryAdapter.ViewHolder target;

    public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tag = a.d(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_line = a.d(source, R.id.tv_line, "field 'tv_line'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        HistoryAdapter.ViewHolder target = this.target;
        // The target is nulled on the first unbind(), so a second call finds it null and throws;
        // each binding can be released only once.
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

/*
 * Fills the four TextView fields of a HotVideoLiveAdapter.ViewHolder from a row view, matching
 * each by id.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class HotVideoLiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Assigns the holder's package-private fields directly. An absent id, or a view that is not a
     * TextView, makes findRequiredViewAsType throw with the quoted field name.
     */
    public HotVideoLiveAdapter$ViewHolder_ViewBinding(HotVideoLiveAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_data_time = Utils.findRequiredViewAsType(view, R.id.tv_data_time, "field 'tv_data_time'", TextView.class);
        viewHolder.tv_btn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    }
}

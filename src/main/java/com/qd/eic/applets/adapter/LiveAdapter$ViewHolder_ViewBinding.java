/*
 * Fills the four TextView fields of a LiveAdapter.ViewHolder from a row view, each looked up by
 * id.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class LiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Writes the holder's package-private fields directly. findRequiredViewAsType throws, naming
     * the field, when an id is absent or its view is not a TextView.
     */
    public LiveAdapter$ViewHolder_ViewBinding(LiveAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.tv_data_time = Utils.findRequiredViewAsType(view, R.id.tv_data_time, "field 'tv_data_time'", TextView.class);
        viewHolder.tv_btn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    }
}

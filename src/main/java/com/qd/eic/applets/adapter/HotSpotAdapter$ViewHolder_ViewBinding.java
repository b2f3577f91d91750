/*
 * Fills the four view fields of a HotSpotAdapter.ViewHolder from a row view, matching each view by
 * id and by expected class.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class HotSpotAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Writes the holder's package-private fields directly, so those fields must keep these names
     * and types. findRequiredViewAsType throws, quoting the field description, if an id is absent
     * or its view has another class.
     */
    public HotSpotAdapter$ViewHolder_ViewBinding(HotSpotAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_tag = Utils.findRequiredViewAsType(view, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        viewHolder.tv_time_size = Utils.findRequiredViewAsType(view, R.id.tv_time_size, "field 'tv_time_size'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }
}

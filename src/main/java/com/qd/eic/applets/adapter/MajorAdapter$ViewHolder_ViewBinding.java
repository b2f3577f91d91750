/*
 * Fills the five view fields of a MajorAdapter.ViewHolder from a row view, matching each by id and
 * by TextView or ImageView class.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MajorAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Sets the holder's package-private fields directly, so they must keep these names and types.
     * findRequiredViewAsType throws with the quoted field description if a view is missing or of
     * another class.
     */
    public MajorAdapter$ViewHolder_ViewBinding(MajorAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_en = Utils.findRequiredViewAsType(view, R.id.tv_en, "field 'tv_en'", TextView.class);
        viewHolder.tv_c = Utils.findRequiredViewAsType(view, R.id.tv_c, "field 'tv_c'", TextView.class);
        viewHolder.tv_time_size = Utils.findRequiredViewAsType(view, R.id.tv_time_size, "field 'tv_time_size'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }
}

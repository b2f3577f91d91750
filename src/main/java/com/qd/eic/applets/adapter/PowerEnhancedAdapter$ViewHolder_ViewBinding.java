/*
 * Fills the five view fields of a PowerEnhancedAdapter.ViewHolder, including the nested tag
 * RecyclerView, from a row view by id and class.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class PowerEnhancedAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Assigns the holder's package-private fields directly, so renaming or retyping one breaks
     * this. A missing id or a view of the wrong class makes findRequiredViewAsType throw, naming
     * the field.
     */
    public PowerEnhancedAdapter$ViewHolder_ViewBinding(PowerEnhancedAdapter.ViewHolder viewHolder, View view) {
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_info = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'tv_info'", TextView.class);
        viewHolder.tv_num = Utils.findRequiredViewAsType(view, R.id.tv_num, "field 'tv_num'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.rv_tag = Utils.findRequiredViewAsType(view, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }
}

/*
 * Binds CaseNewAdapter.ViewHolder to its row: the constructor looks up five child views by id in
 * the item view and stores them in the holder's fields, and unbind sets them back to null. The
 * binding must be constructed before unbind is called. unbind works only once, because a second
 * call finds target already null and throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class CaseNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CaseNewAdapter.ViewHolder target;

    @Override // butterknife.Unbinder
    public void unbind() {
        CaseNewAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.tv_content = null;
            viewHolder.tv_time = null;
            viewHolder.iv_icon = null;
            viewHolder.rv_tag = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    public CaseNewAdapter$ViewHolder_ViewBinding(CaseNewAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        // Each lookup throws when the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
        viewHolder.tv_time = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tv_time'", TextView.class);
        viewHolder.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        viewHolder.rv_tag = Utils.findRequiredViewAsType(view, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }
}

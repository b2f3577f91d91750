/*
 * Assigns the four view fields of a WriteAdapter.ViewHolder (title, tag list, content and icon) in
 * the constructor, each from a call taking the item view and that field's resource id. unbind
 * clears them so the holder no longer refers to the views.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class WriteAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WriteAdapter.ViewHolder target;

    public WriteAdapter$ViewHolder_ViewBinding(WriteAdapter.ViewHolder target, View view) {
        this.target = target;
        target.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rv_tab = a.d(view, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
        target.tv_content = a.d(view, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.iv_icon = a.d(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Only the first unbind clears anything; once target is null, another call throws
        // IllegalStateException.
        WriteAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_title = null;
            target.rv_tab = null;
            target.tv_content = null;
            target.iv_icon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

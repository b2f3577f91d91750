/*
 * Binds a MemorizingOverAdapter.ViewHolder to its row view. The constructor fills the title, tips
 * and icon fields, and unbind() sets them and the target to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MemorizingOverAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MemorizingOverAdapter.ViewHolder target;

    public MemorizingOverAdapter$ViewHolder_ViewBinding(MemorizingOverAdapter.ViewHolder target,
                                                        View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view found has another class,
        // so the layout must hold all three ids.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MemorizingOverAdapter.ViewHolder target = this.target;
        // A repeated unbind() throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_tips = null;
        target.iv_icon = null;
    }
}

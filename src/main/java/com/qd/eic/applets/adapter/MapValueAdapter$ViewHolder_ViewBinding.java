/*
 * Binds a MapValueAdapter.ViewHolder to its row view. The constructor fills the holder's title and
 * icon fields from the view tree, and unbind() clears them again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class MapValueAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MapValueAdapter.ViewHolder target;

    public MapValueAdapter$ViewHolder_ViewBinding(MapValueAdapter.ViewHolder target, View
            source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view found has
        // another class, so the row layout must contain both ids.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        MapValueAdapter.ViewHolder target = this.target;
        // A second unbind() throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.iv_icon = null;
    }
}

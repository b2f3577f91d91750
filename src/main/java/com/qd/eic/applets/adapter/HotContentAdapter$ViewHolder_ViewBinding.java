/*
 * Assigns the three view fields of a HotContentAdapter$ViewHolder from its row view by resource
 * id, and clears them in unbind(). The binding keeps the holder only until unbind(), which returns
 * the fields to null.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class HotContentAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HotContentAdapter$ViewHolder target;

    public HotContentAdapter$ViewHolder_ViewBinding(HotContentAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_tag = a.d(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        HotContentAdapter$ViewHolder target = this.target;
        // A repeated unbind() sees the already-nulled target and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.tv_tag = null;
            target.iv_icon = null;
        }
    }
}

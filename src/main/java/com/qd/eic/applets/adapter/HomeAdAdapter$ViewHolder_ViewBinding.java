/*
 * Binds the title, icon and nested rv_tag list of a HomeAdAdapter$ViewHolder from the row view,
 * and clears them on unbind(). The constructor writes all three fields at once, so the holder is
 * complete as soon as the binding exists.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class HomeAdAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeAdAdapter$ViewHolder target;

    public HomeAdAdapter$ViewHolder_ViewBinding(HomeAdAdapter$ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.rv_tag = a.d(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeAdAdapter$ViewHolder target = this.target;
        // Only the first unbind() succeeds; after it nulls this.target, any later call throws with
        // "Bindings already cleared.".
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.iv_icon = null;
            target.rv_tag = null;
        }
    }
}

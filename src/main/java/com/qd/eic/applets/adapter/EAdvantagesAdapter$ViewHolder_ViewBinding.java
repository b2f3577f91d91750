/*
 * Sets and clears the three views of an EAdvantagesAdapter.ViewHolder: tv_title, the iv_icon
 * ImageView and the rv_tips RecyclerView. Each is obtained from a.d with the source view and its
 * own id. unbind drops the stored holder, then the three fields.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a;

public class EAdvantagesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EAdvantagesAdapter.ViewHolder target;

    public EAdvantagesAdapter$ViewHolder_ViewBinding(EAdvantagesAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.iv_icon = a.d(source, 2131362229, "field 'iv_icon'", ImageView.class);
        target.rv_tips = a.d(source, 2131362770, "field 'rv_tips'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EAdvantagesAdapter.ViewHolder target2 = target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target2 != null) {
            target = null;
            target2.tv_title = null;
            target2.iv_icon = null;
            target2.rv_tips = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Assigns and clears the two text views of a DomesticDetailAdapter$ViewHolder. The constructor
 * stores the holder and sets tv_title and tv_title_en, each from a.d with its own numeric id.
 * unbind undoes this, dropping the holder first.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

/**
 * ViewHolder 内部管理绑定，包括绑定，以及解绑
 *
 * @PackageName: com.qd.eic.applets.adapter
 */
public class DomesticDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DomesticDetailAdapter$ViewHolder target;

    public DomesticDetailAdapter$ViewHolder_ViewBinding(DomesticDetailAdapter$ViewHolder holder, View source) {
        this.target = holder;

        holder.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        holder.tv_title_en = a.d(source, 2131363250, "field 'tv_title_en'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DomesticDetailAdapter$ViewHolder target2 = target;
        // Only the first unbind passes this check, because target is cleared at once; a repeat
        // call throws IllegalStateException.
        if (target2 != null) {
            target = null;
            target2.tv_title = null;
            target2.tv_title_en = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Sets tv_title of an EAdvantagesTipsAdapter.ViewHolder from a.d, called with the source view and
 * an id, and clears it in unbind. Unbinding nulls the stored holder first, so a repeat call throws
 * IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class EAdvantagesTipsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EAdvantagesTipsAdapter.ViewHolder target;

    public EAdvantagesTipsAdapter$ViewHolder_ViewBinding(EAdvantagesTipsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EAdvantagesTipsAdapter.ViewHolder target2 = target;
        if (target2 != null) {
            target = null;
            target2.tv_title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

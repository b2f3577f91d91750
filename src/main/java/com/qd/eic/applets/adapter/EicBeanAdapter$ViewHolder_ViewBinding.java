/*
 * Fills the four TextViews tv_1 to tv_4 of an EicBeanAdapter.ViewHolder, each from a.d with the
 * source view and its own id, and clears them in unbind. The stored holder is nulled before the
 * fields, so unbind works once and a second call throws IllegalStateException.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class EicBeanAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EicBeanAdapter.ViewHolder target;

    public EicBeanAdapter$ViewHolder_ViewBinding(EicBeanAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_1 = a.d(source, 2131362908, "field 'tv_1'", TextView.class);
        target.tv_2 = a.d(source, 2131362909, "field 'tv_2'", TextView.class);
        target.tv_3 = a.d(source, 2131362912, "field 'tv_3'", TextView.class);
        target.tv_4 = a.d(source, 2131362913, "field 'tv_4'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        EicBeanAdapter.ViewHolder target2 = target;
        if (target2 != null) {
            target = null;
            target2.tv_1 = null;
            target2.tv_2 = null;
            target2.tv_3 = null;
            target2.tv_4 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Fills tv_title, tv_name and tv_copy of a TextItemAdapter.ViewHolder from the row's root view by
 * numeric id, and unbind clears them again.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

public class TextItemAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TextItemAdapter.ViewHolder target;

    public TextItemAdapter$ViewHolder_ViewBinding(TextItemAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
        target.tv_name = a.d(source, 2131363126, "field 'tv_name'", TextView.class);
        // tv_copy is filled through a.b, while the other two fields use a.d. The adapter checks
        // tv_copy for null before touching it.
        target.tv_copy = a.b(source, 2131362983, "field 'tv_copy'", TextView.class);
    }

    @Override
    public void unbind() {
        TextItemAdapter.ViewHolder target = this.target;
        // With a live target, the holder is detached and all three fields are nulled. Otherwise
        // the binding was already cleared, and the method throws.
        if (target != null) {
            this.target = null;
            target.tv_title = null;
            target.tv_name = null;
            target.tv_copy = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

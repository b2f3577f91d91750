/*
 * Connects the three view fields of a WordsChildNewAdapter.ViewHolder through ButterKnife's
 * Unbinder: the constructor keeps the holder and assigns tv_title, tv_name and ll_1, each from a
 * call taking the item view and that field's resource id, and unbind later clears them.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class WordsChildNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WordsChildNewAdapter.ViewHolder target;

    public WordsChildNewAdapter$ViewHolder_ViewBinding(WordsChildNewAdapter.ViewHolder target, View view) {
        this.target = target;
        target.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_name = a.d(view, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.ll_1 = a.d(view, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // unbind works only once per binding: the first call nulls the stored holder and its three
        // fields, and any later call finds target null and throws IllegalStateException.
        WordsChildNewAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_title = null;
            target.tv_name = null;
            target.ll_1 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

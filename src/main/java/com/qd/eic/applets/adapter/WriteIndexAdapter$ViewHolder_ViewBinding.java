/*
 * Fills tv_title and tv_index on a WriteIndexAdapter.ViewHolder in the constructor, each from a
 * call taking the item view and that field's resource id, and nulls them in unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class WriteIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WriteIndexAdapter.ViewHolder target;

    public WriteIndexAdapter$ViewHolder_ViewBinding(WriteIndexAdapter.ViewHolder target, View view) {
        this.target = target;
        target.tv_title = a.d(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_index = a.d(view, R.id.tv_index, "field 'tv_index'", TextView.class);
    }

    @Override
    public void unbind() {
        // unbind works only once; when target is already null it throws IllegalStateException.
        WriteIndexAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_title = null;
            target.tv_index = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Fills the tv_title field of a DataPushAdapter.ViewHolder and clears it again. The constructor
 * keeps the holder and sets tv_title from a.d, called with the source view and a numeric id.
 * unbind nulls both the holder and the field.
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
public class DataPushAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DataPushAdapter.ViewHolder target;

    public DataPushAdapter$ViewHolder_ViewBinding(DataPushAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, 2131363244, "field 'tv_title'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DataPushAdapter.ViewHolder target2 = target;
        // target is nulled before the field, so a second unbind call finds null and throws
        // IllegalStateException.
        if (target2 != null) {
            target = null;
            target2.tv_title = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

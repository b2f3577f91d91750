/*
 * Looks up a live-session row's name, start-time and status labels when the holder is built and
 * releases them on unbind. All three ids must exist as TextViews in the adapter_class_live row, or
 * construction throws.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Sets and clears tv_title, tv_time and tv_status on CatalogueLiveAdapter.ViewHolder. Only the
 * first unbind succeeds.
 */
public class CatalogueLiveAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CatalogueLiveAdapter.ViewHolder target;

    public CatalogueLiveAdapter$ViewHolder_ViewBinding(CatalogueLiveAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // tv_status receives the text that the adapter picks from the session's status code.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    }

    @Override
    public void unbind() {
        CatalogueLiveAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line, a second unbind throws.
        this.target = null;

        target.tv_title = null;
        target.tv_time = null;
        target.tv_status = null;
    }
}

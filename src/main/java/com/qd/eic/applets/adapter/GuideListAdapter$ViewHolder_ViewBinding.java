/*
 * Links the title and content text views of a GuideListAdapter.ViewHolder to its row view and
 * undoes that link once. Both lookups are strict, and unbind clears the fields and the holder
 * reference, throwing IllegalStateException on a repeat call.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

public class GuideListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GuideListAdapter.ViewHolder target;

    /**
     * Storing the holder lets unbind reach it later; afterwards a null target means the bindings
     * are already cleared.
     */
    public GuideListAdapter$ViewHolder_ViewBinding(GuideListAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        GuideListAdapter.ViewHolder viewHolder = this.target;
        if (viewHolder != null) {
            this.target = null;
            viewHolder.tv_title = null;
            viewHolder.tv_content = null;
        } else
            throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Assigns the title and icon fields of an IELTSReviewAdapter.ViewHolder from the row view by id,
 * and nulls them in unbind(). A second unbind() throws, because the first one drops the target
 * reference before clearing the fields.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class IELTSReviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private IELTSReviewAdapter.ViewHolder target;

    public IELTSReviewAdapter$ViewHolder_ViewBinding(IELTSReviewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        IELTSReviewAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tv_title = null;
            target.iv_icon = null;
        }
    }
}

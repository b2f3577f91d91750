/*
 * Binds a horizontal card's image and title views to ExamTrainingHAdapter.ViewHolder, which
 * ExamTrainingTAdapter's cards also use, and clears them on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Sets and clears iv_icon and tv_title on ExamTrainingHAdapter.ViewHolder. Only the first unbind
 * succeeds.
 */
public class ExamTrainingHAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExamTrainingHAdapter.ViewHolder target;

    public ExamTrainingHAdapter$ViewHolder_ViewBinding(ExamTrainingHAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        // Both lookups must succeed; if the first one throws, tv_title is never set.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        ExamTrainingHAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw.
        this.target = null;

        target.iv_icon = null;
        target.tv_title = null;
    }
}

/*
 * Sets an exam-training row holder's iv_icon from the row view and clears it again. If iv_icon is
 * missing or is not an ImageView, the lookup throws when the holder is built.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Sets and clears iv_icon on ExamTrainingAdapter.ViewHolder. Only the first unbind succeeds.
 */
public class ExamTrainingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ExamTrainingAdapter.ViewHolder target;

    public ExamTrainingAdapter$ViewHolder_ViewBinding(ExamTrainingAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ExamTrainingAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // With target nulled first, a later unbind throws instead of clearing the field a second
        // time.
        this.target = null;

        target.iv_icon = null;
    }
}

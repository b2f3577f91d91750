/*
 * Binds TalentEvaluationActivity's five view fields from a source view and clears them later. The
 * constructor records the activity and assigns each field from a.d using its R.id, a field
 * description and the expected class. unbind reads the stored activity, nulls the reference so a
 * second call throws IllegalStateException, and then nulls each view field.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class TalentEvaluationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until the first unbind; a null value marks the bindings
     * as already cleared.
     */
    private TalentEvaluationActivity target;

    @UiThread
    public TalentEvaluationActivity_ViewBinding(TalentEvaluationActivity target, View source) {
        this.target = target;

        target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.tv_btn_serve = a.d(source, R.id.tv_btn_serve, "field 'tv_btn_serve'", TextView.class);
        target.tv_btn_integral = a.d(source, R.id.tv_btn_integral, "field 'tv_btn_integral'", TextView.class);
        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TalentEvaluationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_header_title = null;
        target.tv_btn_serve = null;
        target.tv_btn_integral = null;
        target.iv_back = null;
        target.iv_icon = null;
    }
}

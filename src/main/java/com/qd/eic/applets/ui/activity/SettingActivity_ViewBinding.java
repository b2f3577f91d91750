/*
 * Connects SettingActivity's annotated view fields to views found in a source view, and
 * disconnects them later. The constructor keeps the activity and assigns each of the eight fields
 * from a.d with the matching R.id and expected class. unbind drops the stored reference first and
 * then nulls every field, so a second unbind call finds no target and throws
 * IllegalStateException.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; it also serves as the
     * already-cleared check.
     */
    private SettingActivity target;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target, View source) {
        this.target = target;

        // Each call passes the view id, a description naming the field and the class the field
        // expects, one call per annotated field.
        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_select = a.d(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.tv_login_out = a.d(source, R.id.tv_login_out, "field 'tv_login_out'", TextView.class);
        target.tv_size = a.d(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.rl_about_us = a.d(source, R.id.rl_about_us, "field 'rl_about_us'", RelativeLayout.class);
        target.rl_clear = a.d(source, R.id.rl_clear, "field 'rl_clear'", RelativeLayout.class);
        target.rl_info_my = a.d(source, R.id.rl_info_my, "field 'rl_info_my'", RelativeLayout.class);
        target.rl_info_third = a.d(source, R.id.rl_info_third, "field 'rl_info_third'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.iv_select = null;
        target.tv_login_out = null;
        target.tv_size = null;
        target.rl_about_us = null;
        target.rl_clear = null;
        target.rl_info_my = null;
        target.rl_info_third = null;
    }
}

/*
 * Assigns StoreActivity's five annotated views from a source view and clears them on unbind. The
 * constructor stores the activity, then fills each field from a.d with its R.id and expected
 * class. unbind takes the stored activity, nulls the reference so a repeated unbind throws
 * IllegalStateException, and then sets every view field to null.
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

public class StoreActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; null here means the bindings are
     * already gone.
     */
    private StoreActivity target;

    @UiThread
    public StoreActivity_ViewBinding(StoreActivity target, View source) {
        this.target = target;

        target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.tv_btn_1 = a.d(source, R.id.tv_btn_1, "field 'tv_btn_1'", TextView.class);
        target.tv_btn_2 = a.d(source, R.id.tv_btn_2, "field 'tv_btn_2'", TextView.class);
        target.tv_btn_3 = a.d(source, R.id.tv_btn_3, "field 'tv_btn_3'", TextView.class);
        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_header_title = null;
        target.tv_btn_1 = null;
        target.tv_btn_2 = null;
        target.tv_btn_3 = null;
        target.iv_back = null;
    }
}

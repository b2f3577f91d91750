package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qd.eic.applets.R;

/**
 * Binds BaseActivity's header views, iv_back and tv_header_title. Both are optional, so a layout
 * without a header leaves them null. Subclass bindings call this constructor first.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
    private T target;

    @UiThread
    public BaseActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_back = Utils.findOptionalViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_header_title = Utils.findOptionalViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_header_title = null;
    }
}

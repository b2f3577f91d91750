/*
 * Binds MessageActivity's five view fields from a source view through a.d and clears them on
 * unbind. The binding holds its target until unbind, and a second unbind throws.
 */
package com.qd.eic.applets.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    /**
     * Sets the back button and header title, then the views for the message's title, time and
     * content.
     */
    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_header_title = a.d(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);

        target.tv_title = a.d(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_time = a.d(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_content = a.d(source, R.id.tv_content, "field 'tv_content'", TextView.class);

    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the null check above rejects any later call.
        this.target = null;

        target.iv_back = null;
        target.tv_header_title = null;
        target.tv_title = null;
        target.tv_time = null;
        target.tv_content = null;
    }
}

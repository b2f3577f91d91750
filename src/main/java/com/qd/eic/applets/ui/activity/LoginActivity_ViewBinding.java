/*
 * Assigns LoginActivity's eleven @BindView fields from a source view and clears them again in
 * unbind. The constructor fills each field from a.d using its resource id, a field label and the
 * expected view class, and unbind sets the same fields back to null.
 */
package com.qd.eic.applets.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a;

import com.qd.eic.applets.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.iv_back = a.d(source, R.id.iv_back, "field 'iv_back'",
                ImageView.class);
        target.iv_icon = a.d(source, R.id.iv_icon, "field 'iv_icon'",
                ImageView.class);
        target.tv_btn = a.d(source, R.id.tv_btn, "field 'tv_btn'",
                TextView.class);
        target.tv_header_title = a.d(source, R.id.tv_header_title,
                "field 'tv_header_title'", TextView.class);
        target.tv_get_code = a.d(source, R.id.tv_get_code, "field " +
                "'tv_get_code'", TextView.class);
        target.tv_area = a.d(source, R.id.tv_area, "field 'tv_area'",
                TextView.class);
        target.tv_user_agreement = a.d(source, R.id.tv_user_agreement,
                "field 'tv_user_agreement'", TextView.class);
        target.tv_user_agreement1 = a.d(source, R.id.tv_user_agreement1,
                "field 'tv_user_agreement1'", TextView.class);
        target.iv_wx_login = a.d(source, R.id.iv_wx_login, "field 'iv_wx_login'",
                ImageView.class);
        target.et_phone = a.d(source, R.id.et_phone, "field 'et_phone'",
                EditText.class);
        target.et_code = a.d(source, R.id.et_code, "field 'et_code'",
                EditText.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing the field first makes any later unbind throw
        // IllegalStateException instead of nulling the views twice.
        LoginActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view reference so the activity no longer holds the views after unbinding.
        target.iv_back = null;
        target.iv_icon = null;
        target.tv_btn = null;
        target.tv_header_title = null;
        target.tv_get_code = null;
        target.tv_area = null;
        target.tv_user_agreement = null;
        target.tv_user_agreement1 = null;
        target.iv_wx_login = null;
        target.et_phone = null;
        target.et_code = null;
    }
}

/*
 * Keeps a single app-wide loading dialog. show replaces any dialog already open with a fresh
 * non-cancelable one built from the dialog_loading layout, updateMessage changes its text while it
 * is visible, and dismiss closes it and drops the reference. All three share the dialog and
 * textView fields, so a show from one screen closes whatever another screen had opened.
 */
package com.qd.eic.applets.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qd.eic.applets.R;

public class LoadingDialog {
    private Dialog dialog;
    static LoadingDialog instance;
    private TextView textView;

    public static LoadingDialog getInstance() {
        if (instance == null) {
            synchronized (LoadingDialog.class) {
                instance = new LoadingDialog();
            }
        }
        return instance;
    }

    public void dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
            // The reference is cleared even when dismiss throws, because the exception is
            // swallowed, so a later show or updateMessage never acts on the old dialog.
            dialog = null;
        }
    }


    public void show(Context context, String message) {
        dismiss();
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false);
        dialog = new Dialog(context, R.style.ProgressHUD);
        textView = v.findViewById(R.id.message);
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            textView.setText(message);
        }
        Window window = dialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCancelable(false);
        dialog.setContentView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.show();
    }

    public void updateMessage(String message) {
        if (dialog != null && dialog.isShowing()) {
            textView.setText(message);
        }
    }

}

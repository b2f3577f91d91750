package com.qd.eic.applets.util;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qd.eic.applets.R;

/**
 * One shared note at the top of the screen that says why a permission is asked for. It is shown
 * before the system request and closed once the answer is in. Showing a new note closes the
 * previous one first.
 */
public class PermissionDialogHelper {
    private static PermissionDialogHelper instance;
    private PopupWindow popupWindow;

    public static synchronized PermissionDialogHelper getInstance() {
        if (instance == null) {
            instance = new PermissionDialogHelper();
        }
        return instance;
    }

    /**
     * Shows title and content over the window the anchor is in (a dialog's view puts the note over
     * the dialog); without an attached anchor, over the activity.
     */
    public void show(Activity activity, View anchor, String title, String content) {
        dismiss();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        View parent = anchor != null && anchor.getWindowToken() != null
                ? anchor.getRootView() : activity.getWindow().getDecorView();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
    }

    public void showTip(Activity activity, View anchor, String title, String content) {
        show(activity, anchor, title, content);
    }

    public void dismiss() {
        if (popupWindow != null) {
            // The window may already be gone with its activity; the reference is cleared anyway.
            try {
                popupWindow.dismiss();
            } catch (Exception e) {
            }
            popupWindow = null;
        }
    }

    public void hide() {
        dismiss();
    }

    public void hideTip() {
        dismiss();
    }
}

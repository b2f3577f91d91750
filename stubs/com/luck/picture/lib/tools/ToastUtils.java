/*
 * Shows a short Android toast.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * Replaces PictureSelector's ToastUtils.
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** A short toast. */
    public static void s(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

package com.luck.picture.lib.c1;

import android.content.Context;
import android.widget.Toast;

/**
 * Replaces PictureSelector's ToastUtils.
 */
public final class n {
    private n() {
    }

    /** A short toast. */
    public static void b(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

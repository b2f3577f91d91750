/*
 * Shows the given layout resource in a transparent, untitled window with the given theme. Outside
 * touches don't close it, but the back key still can, because cancelable keeps its default.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class LayoutDialog extends Dialog {


    public LayoutDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(layoutResId);
        setCanceledOnTouchOutside(false);
    }

}

/*
 * Shows the dialog_video_guide layout in a title-less dialog with a transparent background,
 * centred on screen at 86% of the display width and full height, and closes it when the content is
 * tapped. The constructor calls initView first, so the content and window feature are set before
 * the window size and gravity are changed.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class AutoDismissDialog extends Dialog {
    private View contentView;

    public AutoDismissDialog(Context context) {
        super(context, R.style.Dialog);
        initView();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.dialog_animation);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        // Width is 86% of the display width truncated to int, e.g. a 1080 px wide display gives
        // 928.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.86);//设置宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//设置高度
        dialogWindow.setAttributes(lp);
    }

    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_video_guide, null);

        // throttleFirst passes only the first tap in each one-second window, so rapid taps lead to
        // a single dismiss call.
        RxView.clicks(contentView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::dismissOnClick);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The no-title feature has to be requested before setContentView, otherwise the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }


    private void dismissOnClick(Unit clickEvent) {
        this.dismiss();
    }
}

/*
 * Centered dialog with two choices and a close button: a choice reports 1 or 2 through the
 * DataCallback and then dismisses, and close dismisses without reporting. Each clickable view is
 * throttled to one accepted click per second. The listener is read when the click arrives, so it
 * can be set at any point before the user taps.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.listener.DataCallback;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 两个选项选择弹窗
 */
public class OptionPickDialog extends Dialog {
    private View dialogView;
    private DataCallback listener;

    public OptionPickDialog(Context context) {
        super(context, R.style.base_dialog);
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Reports 1 and is wired to the view found by ly_return_qrcode.
     */
    private void onFirstOptionClick(Unit view) {
        if (listener != null) {
            listener.onData(1);
        }
        this.dismiss();
    }

    /**
     * Reports 2 and is wired to ly_scan_qrcode; the numbers follow the click handlers, not the
     * order in which the views are looked up.
     */
    private void onSecondOptionClick(Unit view) {
        if (listener != null) {
            listener.onData(2);
        }
        this.dismiss();
    }

    /**
     * The callback is not called, so closing leaves the caller's state as it was.
     */
    private void onCancelClick(Unit view) {
        this.dismiss();
    }

    private void initView() {
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_option_qrcode, null);
        LinearLayout second = dialogView.findViewById(R.id.ly_scan_qrcode);
        LinearLayout first = dialogView.findViewById(R.id.ly_return_qrcode);
        TextView cancel = dialogView.findViewById(R.id.tv_close);
        // Each subscription throttles its own view, so a fast double tap on one option cannot
        // report it twice.
        RxView.clicks(first).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onFirstOptionClick(m));
        RxView.clicks(second).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onSecondOptionClick(m));
        RxView.clicks(cancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onCancelClick(m));

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示title
        super.setContentView(dialogView);//添加视图
    }

    /**
     * 获取选项（1：第一个选项，2：第二个选项）
     */
    public void setListener(DataCallback listener) {
        this.listener = listener;
    }
}

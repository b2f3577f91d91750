/*
 * Centered two-button dialog: confirm calls the optional listener and then dismisses, while cancel
 * only dismisses. No cancel flags are changed, so the back key and outside touches also close it,
 * and those paths do not notify the listener either.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 确认弹窗
 */
public class ConfirmDialog extends Dialog {
    private OnActionListener listener;
    private View dialogView;

    public ConfirmDialog(Context context) {
        super(context, R.style.base_dialog);
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is 85% of the display width and the height wraps the inflated layout.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void onConfirmClick(Unit unused) {
        // The listener is read at click time, so setListener can be called after construction or
        // even after show.
        if (listener != null) {
            listener.onAction();
        }
        this.dismiss();
    }

    private void onCancelClick(Unit unused) {
        this.dismiss();
    }

    private void initView() {

        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm, null);
        TextView confirm = dialogView.findViewById(R.id.tv_confirm);
        TextView cancel = dialogView.findViewById(R.id.tv_cancel);
        // Each button passes at most one click per second, which keeps a double tap from calling
        // onAction twice.
        RxView.clicks(confirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onConfirmClick(m));
        RxView.clicks(cancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onCancelClick(m));

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The framework requires the no-title request to come before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示title
        super.setContentView(dialogView);//添加视图
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void onAction();
    }
}

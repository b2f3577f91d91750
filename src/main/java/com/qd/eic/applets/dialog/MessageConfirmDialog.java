/*
 * Centered confirm dialog with an optional message: confirm notifies the listener and then
 * dismisses, and cancel just dismisses, each behind a one-second click throttle. The two
 * constructors share the same setup and differ only in whether a message is stored before initView
 * reads it.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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
public class MessageConfirmDialog extends Dialog {
    private OnConfirmListener confirmListener;
    String message;
    private View dialogView;

    public MessageConfirmDialog(Context context, String message) {
        super(context, R.style.base_dialog);
        this.message = message;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is 85% of the display width, so a 720 px wide display gives 612 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * message stays null here, so initView leaves the text that the layout defines.
     */
    public MessageConfirmDialog(Context context) {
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

    private void onConfirmClick(Unit unused) {
        // The listener is read when the click arrives, so setConfirmListener may be called after
        // show.
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        this.dismiss();
    }

    private void onCancelClick(Unit unused) {
        this.dismiss();
    }

    private void initView() {

        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_message, null);
        TextView confirm = dialogView.findViewById(R.id.tv_confirm);
        TextView tv_message = dialogView.findViewById(R.id.tv_message);
        TextView cancel = dialogView.findViewById(R.id.tv_cancel);
        // A null or empty message leaves the layout's default text in place instead of blanking
        // it.
        if (!TextUtils.isEmpty(message)) {
            tv_message.setText(message);
        }
        // throttleFirst lets one click per second through, so a double tap cannot call onConfirm
        // twice.
        RxView.clicks(confirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onConfirmClick(m));
        RxView.clicks(cancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onCancelClick(m));

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示title
        super.setContentView(dialogView);//添加视图
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}

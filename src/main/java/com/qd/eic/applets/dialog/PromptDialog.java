/*
 * Shows a message with confirm and cancel buttons in a centered window 85% of the display width.
 * Confirm notifies the listener but leaves the dialog open. Cancel dismisses it. Both clicks are
 * throttled to one per second.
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

public class PromptDialog extends Dialog {
    String message;
    private View rootView;
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * message is set before initView copies it into tv_message, so later changes to the field are
     * not shown.
     */
    public PromptDialog(Context context, String message) {
        super(context, R.style.BaseDialog);
        this.message = message;
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomInAndOutAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay()
                .getWidth() * 0.85);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * There is no dismiss here, so the dialog stays visible after confirm until dismiss is called
     * or cancel is tapped. With no listener set, confirm does nothing.
     */
    private void onConfirmClick(Unit event) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /**
     * Back and outside touches keep their default cancel behaviour here, so this is not the only
     * way to close.
     */
    private void onCancelClick(Unit event) {
        dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_general, null);
        TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
        TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
        TextView tvMessage = rootView.findViewById(R.id.tv_message);

        tvMessage.setText(message);
        // Throttling drops repeat taps within one second, so one quick double tap notifies the
        // listener only once.
        RxView.clicks(tvConfirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirmClick);
        RxView.clicks(tvCancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCancelClick);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}

/*
 * Shows a prompt text and the last dictation accuracy, then reports which of two buttons was
 * tapped as an integer and closes. Both buttons go through one-second throttled click streams. The
 * back key and outside touches are disabled, so inside the dialog only tv_ok (choice 1) and
 * tv_sure (choice 2) close it.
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

public class ListeningResultDialog extends Dialog {
    /**
     * Both are read once in initView, so assigning them after construction does not change the
     * displayed text.
     */
    public String prompt, lastAccuracy;
    private View rootView;
    private OnChoiceListener listener;

    public interface OnChoiceListener {
        void onChoose(int choice);
    }


    /**
     * The fields are set before initView, which copies them into the text views. The width is 96%
     * of the display width.
     */
    public ListeningResultDialog(Context context, String prompt, String lastAccuracy) {
        super(context, R.style.BaseDialog);
        this.prompt = prompt;
        this.lastAccuracy = lastAccuracy;
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomInAndOutAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = (int) (getWindow().getWindowManager().getDefaultDisplay()
                .getWidth() * 0.96);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Sends choice 1 for tv_ok. The dialog closes even when no listener is set.
     */
    private void onConfirmClick(Unit event) {
        if (listener != null) {
            listener.onChoose(1);
        }
        dismiss();
    }

    /**
     * Sends choice 2 for tv_sure, then closes the same way.
     */
    private void onCancelClick(Unit event) {
        if (listener != null) {
            listener.onChoose(2);
        }
        dismiss();
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_listening_test_result, null);
        TextView tvOK = rootView.findViewById(R.id.tv_ok);
        TextView tvPost = rootView.findViewById(R.id.tv_content);
        TextView tvAccuracy = rootView.findViewById(R.id.tv_accuracy);
        TextView tvNext = rootView.findViewById(R.id.tv_sure);
        tvPost.setText(prompt);
        // lastAccuracy is concatenated as given, so a null value appears as the text "null".
        tvAccuracy.setText("上次听写正确率：" + lastAccuracy);
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap cannot report twice.
        RxView.clicks(tvOK).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirmClick);
        RxView.clicks(tvNext).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCancelClick);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(OnChoiceListener listener) {
        this.listener = listener;
    }
}

/*
 * Confirmation dialog whose layout depends on a mode number: 1 inflates one layout and any other
 * value inflates a second one. Both layouts are looked up for tv_confirm and tv_cancel. Confirm
 * calls the listener and then dismisses, while cancel only dismisses. Clicks are throttled to one
 * per second.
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

public class ModeChoiceDialog extends Dialog {
    private View rootView;
    int mode = 1;
    private OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * mode has to be assigned before initView, which picks the layout from it, so the initializer
     * value 1 is always overwritten here. The width is 85% of the display width, and cancelable
     * keeps its default.
     */
    public ModeChoiceDialog(Context context, int mode) {
        super(context, R.style.BaseDialog);
        this.mode = mode;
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
     * The listener may be null; the dialog is dismissed either way.
     */
    private void onConfirmClick(Unit event) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    private void onCancelClick(Unit event) {
        dismiss();
    }

    private void initView() {
        // Only exactly 1 selects the first layout; 0, 2 and negative values all get the second.
        if (mode == 1) {
            rootView = LayoutInflater.from(getContext()).inflate(
                    R.layout.dialog_mode_choice_layout, null);
        } else {
            rootView = LayoutInflater.from(getContext()).inflate(
                    R.layout.dialog_mode_choice2_layout, null);
        }
        TextView tvYes = rootView.findViewById(R.id.tv_confirm);
        TextView tvNo = rootView.findViewById(R.id.tv_cancel);
        // throttleFirst keeps the first tap in each one-second window, so a quick double tap
        // confirms only once.
        RxView.clicks(tvYes).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirmClick);
        RxView.clicks(tvNo).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCancelClick);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}

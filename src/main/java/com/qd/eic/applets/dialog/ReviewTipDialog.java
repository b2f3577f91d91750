/*
 * Builds a centred tip dialog whose only state is the skip mark. Each tap on the select row flips
 * the mark and swaps the icon, and the confirm button hands the mark's current value to the
 * listener before closing. The constructor stores mode before building the views because initView
 * reads it to pick the text. Any mode other than 0 keeps the text from the layout.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * Tip shown before a review starts, with a "do not show again" mark. Start reports whether the
 * mark is set; closing by back or outside reports nothing. Mode 0 is the anti-forgetting review of
 * the consolidation list.
 */
public class ReviewTipDialog extends Dialog {
    private final int mode;
    private boolean skipNextTime;
    private OnTipConfirmListener listener;

    public interface OnTipConfirmListener {
        void onConfirm(boolean skipNextTime);
    }

    public ReviewTipDialog(Context context, int mode) {
        super(context, R.style.base_dialog);
        // Must be set before initView runs, since initView chooses the content text from it.
        this.mode = mode;
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 85% of the display width in pixels, for example 1080 × 0.85 = 918.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_review_tip, null);
        TextView content = rootView.findViewById(R.id.tv_content);
        LinearLayout select = rootView.findViewById(R.id.ll_select);
        ImageView selectIcon = rootView.findViewById(R.id.iv_select);
        TextView sure = rootView.findViewById(R.id.tv_sure);
        if (mode == 0) {
            content.setText("抗遗忘复习按遗忘规律安排复习：每次先复习最需要巩固的10个单词，答对达到设定次数的单词将移出复习列表。");
        }
        // throttleFirst keeps only the first tap in each second, so a quick double tap flips the
        // mark once instead of cancelling itself out.
        RxView.clicks(select).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> toggleSkip(selectIcon, event));
        RxView.clicks(sure).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onSureClick);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    /**
     * The mark starts unset, so the first tap sets it and shows the selected icon, and the next
     * tap clears it again.
     */
    private void toggleSkip(ImageView icon, Unit event) {
        skipNextTime = !skipNextTime;
        icon.setImageResource(skipNextTime ? R.mipmap.ic_large_round_select : R.drawable.ic_large_round_un_select);
    }

    /**
     * Without a listener the tap only closes the dialog.
     */
    private void onSureClick(Unit event) {
        if (listener != null) {
            listener.onConfirm(skipNextTime);
        }
        dismiss();
    }

    public void setListener(OnTipConfirmListener listener) {
        this.listener = listener;
    }
}

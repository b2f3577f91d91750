/*
 * Settings sheet at the bottom of the screen, configured by mode. Mode 0 shows a repeat count,
 * mode 1 shows a count plus a paraphrase toggle, and any other mode shows only the toggle. Initial
 * values come from SharedPref; the seek bar and icon then change the times and paraphrase fields.
 * Confirm hands both fields to OnSettingListener without storing them. The cancel icon, confirm
 * and toggle clicks are each throttled to one per second.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ReviewSettingDialog extends Dialog {
    private View rootView;
    private Context context;
    int mode;
    /**
     * The false initializer is replaced in initView by the saved "paraphrase" preference, which is
     * read for every mode.
     */
    boolean paraphrase = false;
    /**
     * Holds 2 to 5 after the seek bar is dragged. Before that it holds the stored value, or 0 for
     * modes other than 0 and 1, and 0 is what confirm reports in those modes.
     */
    int times;
    private OnSettingListener listener;

    public interface OnSettingListener {
        void onSetting(boolean paraphrase, int times);
    }


    /**
     * mode is assigned before initView branches on it. The window is full display width and wraps
     * its content.
     */
    public ReviewSettingDialog(Context context, int mode) {
        super(context, R.style.BaseDialog);
        this.context = context;
        this.mode = mode;
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.BottomInAndOutAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getWindow().getWindowManager().getDefaultDisplay()
                .getWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    private void onCancelClick(Unit event) {
        dismiss();
    }

    /**
     * Reports the current values and dismisses; nothing is written back to SharedPref here.
     */
    private void onConfirmClick(Unit event) {
        if (listener != null) {
            listener.onSetting(paraphrase, times);
        }
        dismiss();
    }

    /**
     * Flips the flag and mirrors it in the icon's selected state, so the picture always matches
     * the value confirm will report.
     */
    private void toggleParaphrase(ImageView iv, Unit event) {
        paraphrase = !paraphrase;
        iv.setSelected(paraphrase);
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_review_setting, null);
        TextView tvTitle = rootView.findViewById(R.id.tv_title);
        TextView tvModeTitle = rootView.findViewById(R.id.tv_mode_title);
        TextView tvPre = rootView.findViewById(R.id.tv_pre);
        ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
        ImageView ivParaphrase = rootView.findViewById(R.id.iv_paraphrase);
        TextView tvTimes = rootView.findViewById(R.id.tv_content);
        TextView tvConfirm = rootView.findViewById(R.id.tv_sure);
        LinearLayout layoutTimes = rootView.findViewById(R.id.layout_times);
        RelativeLayout layoutParaphrase = rootView.findViewById(R.id.layout_paraphrase);
        SeekBar seekBarTimes = rootView.findViewById(R.id.seek_bar_times);
        // A max of 3 with an offset of 2 maps progress 0..3 to times 2..5.
        seekBarTimes.setMax(3);
        paraphrase = SharedPref.getInstance(context).getBoolean("paraphrase", false);
        if (mode == 0) {
            times = SharedPref.getInstance(context).getInt("consolidateTimes", 2);
            tvModeTitle.setText("抗遗忘复习Unit巩固次数");
            tvTitle.setText("每个单元复习次数");
            tvTimes.setText(Html.fromHtml("<font color=\"#006eeb\">" + times + "</font>次"));
            // A stored 4 sets progress 2. A stored value outside 2..5 is clamped by the seek bar,
            // but times keeps the stored value until the user drags.
            seekBarTimes.setProgress(times - 2);
            tvPre.setVisibility(View.VISIBLE);
            layoutTimes.setVisibility(View.VISIBLE);
            layoutParaphrase.setVisibility(View.GONE);
        } else if (mode == 1) {
            times = SharedPref.getInstance(context).getInt("wrongTimes", 2);
            layoutParaphrase.setVisibility(View.VISIBLE);
            layoutTimes.setVisibility(View.VISIBLE);
            seekBarTimes.setProgress(times - 2);
            tvTimes.setText(Html.fromHtml("正确作答<font color=\"#006eeb\">" + times + "</font>次"));
            ivParaphrase.setSelected(paraphrase);
        } else {
            layoutParaphrase.setVisibility(View.VISIBLE);
            ivParaphrase.setSelected(paraphrase);
        }
        seekBarTimes.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Runs only when a touch ends, so times changes once per drag. Example: progress 1
                // gives times 3.
                times = seekBar.getProgress() + 2;
                String temp;
                // Mode 1 keeps its prefix text; other modes show only the count.
                if (mode == 1) {
                    temp = "正确作答<font color=\"#006eeb\">" + times + "</font>次";
                } else {
                    temp = "<font color=\"#006eeb\">" + times + "</font>次";
                }
                tvTimes.setText(Html.fromHtml(temp));
            }
        });

        RxView.clicks(ivCancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCancelClick);
        RxView.clicks(tvConfirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirmClick);
        // The lambda captures ivParaphrase so the toggle can update that icon's selected state.
        RxView.clicks(ivParaphrase).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> toggleParaphrase(ivParaphrase, event));
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Stays before setContentView, because Android rejects feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    public void setListener(OnSettingListener listener) {
        this.listener = listener;
    }
}

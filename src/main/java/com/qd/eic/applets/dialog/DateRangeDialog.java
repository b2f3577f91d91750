/*
 * Centered, non-cancelable dialog that collects a start date and an end date, each from its own
 * year-month-day picker, and passes both to the listener only after they pass validation. Picker
 * results are written into the startDate and endDate fields and echoed into the matching TextView,
 * and onConfirmClick reads those fields. Close and cancel dismiss without calling the listener,
 * and back presses and outside touches are ignored.
 */
package com.qd.eic.applets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.qd.eic.applets.R;
import com.qd.eic.applets.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * 日期范围（可选开始和结束）选择弹窗
 */
public class DateRangeDialog extends Dialog {
    private View dialogView;
    /**
     * Stays empty until a date is picked, which is how onConfirmClick detects a missing date;
     * afterwards it holds the picker's yyyy.MM.dd text.
     */
    private String startDate = "";
    private String endDate="";
    private Context context;
    OnRangeSelectedListener listener;

    public DateRangeDialog(Context context) {
        super(context, R.style.base_dialog);
        this.context = context;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);//点击屏幕外不消失
        this.setCancelable(false);//返回键不关闭
    }

    private void onStartClick(TextView startTv, View view) {
        // Index 1 marks the start field, and any other index is treated as the end field.
        showDatePicker(startTv, 1);
    }

    private void onEndClick(TextView endTv, View view) {
        showDatePicker(endTv, 2);
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    private void onCancelClick(View v) {
        this.dismiss();
    }

    private void onConfirmClick(View v) {
        // The checks run in order (missing start, then missing end, then wrong order), and each
        // failure shows a toast and leaves the dialog open.
        if (TextUtils.isEmpty(startDate)) {
            ToastUtil.show(context, "请选择开始时间");
        } else if (TextUtils.isEmpty(endDate)) {
            ToastUtil.show(context, "请选择结束时间");
        } else if (endDate.compareTo(startDate) < 0) {
            ToastUtil.show(context, "结束时间不能早于开始时间");
        } else {
            if (listener != null) {
                listener.onRangeSelected(startDate, endDate);
            }
            this.dismiss();
        }
    }

    private void initView() {

        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dlalog_date_range, null);
        TextView startDateTv = dialogView.findViewById(R.id.tvStartDate);
        LinearLayout startPickerLayout = dialogView.findViewById(R.id.lyStartPicker);
        TextView endDateTv = dialogView.findViewById(R.id.tvEndDate);
        LinearLayout endPickerLayout = dialogView.findViewById(R.id.lyEndPicker);
        TextView cancelTv = dialogView.findViewById(R.id.tvCancel);
        TextView confirmTv = dialogView.findViewById(R.id.tvConfirm);
        ImageView closeTv = dialogView.findViewById(R.id.ivClose);

        // Clicks are taken on the surrounding layouts, and each lambda captures its TextView so
        // the picker can write the chosen date back into it.
        startPickerLayout.setOnClickListener(v -> onStartClick(startDateTv, v));
        endPickerLayout.setOnClickListener(v -> onEndClick(endDateTv, v));
        closeTv.setOnClickListener(v -> onCloseClick(v));
        cancelTv.setOnClickListener(v -> onCancelClick(v));
        confirmTv.setOnClickListener(v -> onConfirmClick(v));

        Objects.requireNonNull(getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示title
        super.setContentView(dialogView);//添加视图
    }

    private void showDatePicker(TextView view, int index) {
        // A new picker is built on every click, so it does not start from the earlier choice.
        TimePickerBuilder pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats with the default locale and time zone, and the same text is both stored
                // in the field and shown in the view.
                String dateStr = new SimpleDateFormat("yyyy.MM.dd").format(date);
                if (index == 1) {
                    //开始日期
                    view.setText(dateStr);
                    startDate=dateStr;
                } else {
                    //结束日期
                    view.setText(dateStr);
                    endDate=dateStr;
                }
            }
        });
        pvTime.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        });
        // Only the year, month and day wheels are shown; the hour, minute and second wheels are
        // hidden.
        pvTime.setType(new boolean[]{true, true, true, false, false, false});
        pvTime.addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        pvTime.setSubmitColor(context.getResources().getColor(R.color.theme_color));
        pvTime.setTitleBgColor(Color.WHITE);
        pvTime.setCancelColor(context.getResources().getColor(R.color.theme_text_color_secondary));
        pvTime.setContentTextSize(20);
        pvTime.setSubmitText("完成");
        // The picker is shown as its own dialog on top of this one.
        pvTime.isDialog(true);
        pvTime.build().show();
    }

    public void setListener(OnRangeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnRangeSelectedListener {
        void onRangeSelected(String startDate, String endDate);
    }

    @Override
    public void show() {
        super.show();
    }
}

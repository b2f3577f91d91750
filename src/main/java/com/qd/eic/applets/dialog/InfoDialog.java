/*
 * Centered message dialog whose title and content are given at construction; confirm calls the
 * optional OK listener and then dismisses, and cancel only dismisses. The constructor assigns the
 * fields before calling initView because initView reads them to fill the views. The default cancel
 * behaviour is kept, so back and outside touches also close it without calling the listener.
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

import com.qd.eic.applets.R;

/**
 * 统一弹窗，显示标题和说明内容
 */
public class InfoDialog extends Dialog {
    private View dialogView;
    private String title;
    private String content;
    OnOkListener listener;

    public InfoDialog(Context context, String title, String content) {
        super(context, R.style.base_dialog);
        this.title = title;
        this.content = content;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is 95% of the display width and the height wraps the content.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initView() {
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_info, null);
        TextView dialogTitleTv = dialogView.findViewById(R.id.tv_title);
        TextView dialogContentTv = dialogView.findViewById(R.id.tv_content);
        TextView dialogCancelTv = dialogView.findViewById(R.id.tv_cancel);
        TextView dialogConfirmTv = dialogView.findViewById(R.id.tv_confirm);

        if (TextUtils.isEmpty(title)) {
            // INVISIBLE rather than GONE keeps the title's space, so the content sits in the same
            // place whether or not a title is given; a null title and an empty title both count as
            // missing.
            dialogTitleTv.setVisibility(View.INVISIBLE);
        } else {
            dialogTitleTv.setText(title);
        }
        dialogContentTv.setText(content);
        dialogCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        dialogConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so one set after show still receives the
                // call.
                if (listener != null) {
                    listener.onOk();
                }
                dismiss();
            }
        });

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示title
        super.setContentView(dialogView);//添加视图
    }

    public void setListener(OnOkListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface OnOkListener {
        void onOk();
    }
}

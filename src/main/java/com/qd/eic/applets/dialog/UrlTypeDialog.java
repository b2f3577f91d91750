/*
 * Builds the rows in code from TYPES rather than from the layout, one centred TextView per entry
 * in array order. A row's position is therefore its index in TYPES, and adding an entry adds a
 * row. The window is then pinned full-width to the bottom, and the cancel button closes it without
 * reporting anything.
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

import com.qd.eic.applets.R;

/**
 * Bottom list of the ways to brush words. A tap reports the way's position (0 for the first) and
 * closes the dialog; the callers send it on as urlType, position + 1.
 */
public class UrlTypeDialog extends Dialog {
    /**
     * Order matters here: callers turn the reported position into urlType as position + 1, so
     * reordering changes which way each number stands for.
     */
    private static final String[] TYPES = {"英选中义", "中选英义", "听音选义"};

    private OnUrlTypeSelectedListener listener;

    public interface OnUrlTypeSelectedListener {
        void onUrlTypeSelected(int position);
    }

    public UrlTypeDialog(Context context) {
        super(context, R.style.Dialog);
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_animation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_url_type, null);
        LinearLayout list = rootView.findViewById(R.id.ll_list);
        float density = getContext().getResources().getDisplayMetrics().density;
        for (int i = 0; i < TYPES.length; i++) {
            // A final copy of the loop index for the click lambda, which cannot capture i itself.
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(TYPES[i]);
            row.setTextSize(16);
            row.setTextColor(0xFF333333);
            row.setGravity(Gravity.CENTER);
            // 14 dp above and below, converted to pixels; at density 3.0 that is 42 pixels.
            row.setPadding(0, (int) (14 * density), 0, (int) (14 * density));
            row.setOnClickListener(v -> onTypeClick(position));
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Comes before setContentView, because adding a window feature after the content has been
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(rootView);
    }

    private void onTypeClick(int position) {
        if (listener != null) {
            listener.onUrlTypeSelected(position);
        }
        dismiss();
    }

    public void setOnUrlTypeSelectedListener(OnUrlTypeSelectedListener listener) {
        this.listener = listener;
    }
}

/*
 * Centered dialog that shows tags in a three-column grid. Tapping a tag only updates the pending
 * selectedId and selectedName, and the confirm button reports that pair to the listener before
 * dismissing. Cancel discards the pending choice without notifying anyone. Because the starting
 * pair comes from the constructor, confirming without tapping returns the initial values
 * unchanged.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.Tag9Adapter;
import com.qd.eic.applets.model.EnumBean;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TagSelectDialog extends Dialog {
    private View dialogView;
    private Context context;
    List<EnumBean> tags;
    /**
     * Starts as the caller's choice and is overwritten on each tag tap; it is read only when
     * confirm is clicked.
     */
    int selectedId;
    String selectedName;
    private OnTagSelectListener listener;
    Tag9Adapter tagAdapter;

    public TagSelectDialog(Context context, List<EnumBean> tags, int selectedId, String selectedName) {
        super(context, R.style.base_dialog);
        this.context = context;
        this.tags = tags;
        this.selectedId = selectedId;
        this.selectedName = selectedName;
        initView();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    private void onCancelClick(Unit unused) {
        this.dismiss();
    }

    private void onConfirmClick(Unit unused) {
        if (listener != null) {
            // Reports the last tapped pair, or the pair passed to the constructor if no tag was
            // tapped.
            listener.onTagSelected(selectedId, selectedName);
        }
        this.dismiss();
    }

    private void initView() {
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tag, null);

        RecyclerView rvTags = dialogView.findViewById(R.id.rv_tags);
        TextView cancel = dialogView.findViewById(R.id.tv_tag_cancel);
        TextView confirm = dialogView.findViewById(R.id.tv_tag_confirm);
        tagAdapter = new Tag9Adapter(context);
        // Set before the data is bound, so the first render can mark the initial tag.
        tagAdapter.selectedId = selectedId;
        // Records the tapped tag's Id and Name; nothing is reported until confirm.
        tagAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, Tag9Adapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean enumBean, int action, Tag9Adapter.ViewHolder holder) {
                super.a(position, enumBean, action, holder);
                selectedId = enumBean.Id;
                selectedName = enumBean.Name;
            }
        });

        RxView.clicks(cancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onCancelClick(m));
        RxView.clicks(confirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe(m -> onConfirmClick(m));
        // Bound after the click callback is attached, so taps register as soon as the grid
        // appears.
        bindTagGrid(rvTags, tagAdapter, tags);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);//不显示title
        super.setContentView(dialogView);//添加视图
    }

    public void setListener(OnTagSelectListener listener) {
        this.listener = listener;
    }

    public void bindTagGrid(RecyclerView rvTags, Tag9Adapter adapter, List<EnumBean> tags) {
        // With three columns, seven tags fill three rows, and the last row holds one tag.
        rvTags.setLayoutManager(new GridLayoutManager(context, 3));
        rvTags.setAdapter(adapter);
        adapter.setData(tags);
    }

    public interface OnTagSelectListener {
        void onTagSelected(int selectedId, String selectedName);
    }
}

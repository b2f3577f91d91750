/*
 * Shows Chinese–English word pairs in a RecyclerView with the English hidden until the user asks
 * for it. onBindViewHolder shows the Chinese, loads the English into tv_info while hiding it, and
 * shows the reveal button. A throttled tap on that button calls showInfo, which swaps button and
 * text and reports the tap to the item-click listener from the superclass, if one is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.HighWordsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class HighWordAdapter extends c_2<HighWordsBean, HighWordAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_info_btn)
        TextView tv_info_btn;
        @BindView(R.id.tv_title)
        TextView tv_title;


        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

    public HighWordAdapter(Context context) {
        super(context);
    }

    /**
     * The swap only changes visibility; the English text was already set during binding.
     */
    private void showInfo(ViewHolder viewHolder, int i, HighWordsBean highWordsBean, Unit clickEvent) {
        viewHolder.tv_info_btn.setVisibility(View.GONE);
        viewHolder.tv_info.setVisibility(View.VISIBLE);
        // The listener is optional; when present it receives the position captured at bind time,
        // the bean, the value 0 and the holder.
        if (getRecItemClick() != null)
            getRecItemClick().a(i, highWordsBean, 0, viewHolder);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        HighWordsBean highWordsBean = data.get(i);
        viewHolder.tv_title.setText(highWordsBean.chinese);
        viewHolder.tv_info.setText(highWordsBean.english);
        // Every bind restores the hidden state because holders are recycled; without this, a row
        // revealed earlier would show its English when reused for another word.
        viewHolder.tv_info_btn.setVisibility(View.VISIBLE);
        viewHolder.tv_info.setVisibility(View.GONE);
        // Clicks are watched on the button, not the whole row, and throttled to one per second.
        RxView.clicks(viewHolder.tv_info_btn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> showInfo(viewHolder, i, highWordsBean, clickEvent));

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_high_scort;
    }
}

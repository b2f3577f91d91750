/*
 * Lists HomeworkBean courses with name and lesson duration, and shows a per-row button only in
 * edit mode. onBindViewHolder fills each row and turns throttled taps into calls to
 * notifyItemClick. notifyItemClick passes them on to the callback registered on this adapter.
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
import com.qd.eic.applets.model.HomeworkBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ResearchAdapter extends c_2<HomeworkBean, ResearchAdapter.ViewHolder> {
    public ResearchAdapter(Context context) {
        super(context);
    }

    /**
     * 编辑模式 1编辑0正常
     */
    public int editMode;

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HomeworkBean item = data.get(position);
        holder.tv_time.setText(item.lesson_duration);
        holder.tv_title.setText(item.curricula_name);
        // Only the value 1 shows tv_btn; 0 or any other value hides it. A change to editMode
        // reaches a row only when that row is bound again.
        if (editMode == 1) {
            holder.tv_btn.setVisibility(View.VISIBLE);
        } else {
            holder.tv_btn.setVisibility(View.GONE);
        }
        // The lambda keeps the position the row was bound at, so that position is what the tap
        // reports. Taps within one second of the first are dropped.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(c -> notifyItemClick(position, item, holder, c));
    }

    @Override
    public int getLayoutId() {
        return 2131558836;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;

        @BindView
        TextView tv_time;

        @BindView
        TextView tv_btn;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }


    }

    /**
     * Forwards the tap with action code 0; with no callback registered, the tap is ignored.
     */
    private void notifyItemClick(int position, HomeworkBean item, ViewHolder holder, Unit v) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }
}

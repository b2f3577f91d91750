/*
 * Shows the units of a book with a practiced or not-practiced badge, and forwards row taps to the
 * listener from getRecItemClick. onBindViewHolder sets the title and status from data at the
 * position. It then subscribes a throttled click on the row that calls notifyItemClick with that
 * position, item and holder.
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
import com.qd.eic.applets.model.BookListCBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class UnitListAdapter extends c_2<BookListCBean.UnitListBean, UnitListAdapter.ViewHolder> {

    public UnitListAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final BookListCBean.UnitListBean item = data.get(position);
        holder.tv_title.setText(item.name);
        // Only an isPractice of 1 counts as practiced; 0 or any other value shows the
        // not-practiced text. The selected state is set in both branches, so a recycled row never
        // keeps the previous item's state.
        if (item.isPractice == 1) {
            holder.tv_status.setText("已练习");
            holder.tv_status.setSelected(true);
        } else {
            holder.tv_status.setText("未练习");
            holder.tv_status.setSelected(false);
        }
        // Clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> notifyItemClick(position, item, holder, event));

    }

    private void notifyItemClick(int position, BookListCBean.UnitListBean item, ViewHolder holder, Unit event) {
        // With no listener set, the tap is ignored; otherwise a receives the position, the item, 0
        // and the holder.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558895;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}

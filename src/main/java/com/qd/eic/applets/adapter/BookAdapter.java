/*
 * Shows one row per BookListBean. onBindViewHolder fills the title, the counts and two progress
 * views from the item. The row whose id equals the selectedBookId given to the constructor is
 * marked as the one being learned. Each row's itemView gets a throttled click stream that passes
 * the position, item and holder to the listener from getRecItemClick, if there is one. unitType
 * only picks the unit suffix shown after the total.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.BookListBean;
import com.qd.eic.applets.widget.CustomizeProgressBarView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class BookAdapter extends c_2<BookListBean, BookAdapter.ViewHolder> {


    /**
     * Fixed at construction. The row whose item.id matches it shows tv_learning and the status
     * label instead of tv_change.
     */
    private int selectedBookId;
    private int unitType;
    public BookAdapter(Context context,int selectedBookId,int unitType) {
        super(context);
        this.unitType=unitType;
        this.selectedBookId=selectedBookId;
    }

    /**
     * Nothing happens when getRecItemClick returns null.
     */
    private void onItemClick(int position, BookListBean item, ViewHolder viewHolder, Unit clickEvent) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, viewHolder);
        }
    }

    @Override
    public ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BookListBean item = data.get(position);
        b.a().c(holder.iv_icon, item.coverPhoto,null);

        // The two branches swap tv_learning and tv_change_status_1 against tv_change, so a
        // recycled holder never keeps the other state's labels.
        if (item.id==selectedBookId){
            holder.tv_learning.setVisibility(View.VISIBLE);
            // leading spaces keep the title clear of the learning label
            holder.tv_title.setText("        "+item.name);
            holder.tv_change_status_1.setVisibility(View.VISIBLE);
            holder.tv_change.setVisibility(View.GONE);
        }else {
            holder.tv_learning.setVisibility(View.GONE);
            holder.tv_title.setText(item.name);
            holder.tv_change_status_1.setVisibility(View.GONE);
            holder.tv_change.setVisibility(View.VISIBLE);
        }

        holder.progress.setProgressTitle("第"+item.times+"遍");
        holder.tv_size_wn.setText(""+item.count);
        // For count 12 and totalCount 40 this shows 12, then /40 followed by 个 when unitType is 1,
        // or 词 otherwise.
        holder.tv_size_all.setText("/"+item.totalCount+((unitType==1)?"个":"词"));
        // A zero totalCount counts as 0%. A share that rounds down
        // still draws 1. For example, 3 of 500 gives 300/500 = 0, so the bar shows 1 while the
        // label reads 0%.
        int percent = item.totalCount == 0 ? 0 : item.count*100/item.totalCount;
        holder.progress.setProgress(percent==0?1.0F:percent);
        holder.tv_progress_bar.setText(percent+"%");
        // The linear bar uses the raw counts, so it can show a small share that the truncated
        // percent label reports as 0.
        holder.progress_bar.setMax(item.totalCount);
        holder.progress_bar.setProgress(item.count);

        // throttleFirst lets the first click through and drops the rest for one second after it.
        // The lambda keeps the position and item of this bind.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClick(position,item,holder,clickEvent));
    }


    @Override
    public int getLayoutId() {
        return 2131558629;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        TextView tv_learning;
        @BindView
        TextView tv_size_wn;
        @BindView
        TextView tv_size_all;
        @BindView
        TextView tv_progress_bar;
        @BindView
        TextView tv_change;
        @BindView
        TextView tv_change_status_1;
        @BindView
        ImageView iv_icon;


        @BindView
        CustomizeProgressBarView progress;


        @BindView
        ProgressBar progress_bar;



        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of ResultBean.ItemsBean entries as tabs labelled with the item's area plus a fixed
 * suffix, and highlights the tab whose area matches the stored selection. A click stores the
 * clicked area and redraws every row through notifyDataSetChanged, so the old and new tabs swap
 * their look. It then forwards the click to the registered item listener, if any. setSelectedArea
 * sets the selection without redrawing.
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
import com.qd.eic.applets.model.ResultBean;

import java.util.concurrent.TimeUnit;

public class LocalTabValueAdapter extends c_2<ResultBean.ItemsBean, LocalTabValueAdapter.ViewHolder> {

    private int layoutId;

    private String selectedArea = "";//当前选中的区域


    public LocalTabValueAdapter(Context context, int LayoutId) {
        super(context);
        layoutId = LayoutId;
    }


    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ResultBean.ItemsBean item = data.get(position);

        holder.tv_title.setText(item.area + "办公区");

        // Matching ignores case, so a stored area "north" selects a row whose area is "North".
        if(selectedArea.equalsIgnoreCase(item.area)){
            holder.tv_title.setSelected(true);
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        else{
            holder.tv_title.setSelected(false);
            holder.tv_line.setVisibility(View.GONE);
        }

        // throttleFirst keeps only the first click in each one-second window, so a double tap runs
        // the handler once.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> {
            selectedArea = item.area;
            notifyDataSetChanged();
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, item, 0, holder);
            }
        });
    }

    /**
     * Only stores the value; rows already on screen change only after the next bind or a
     * notifyDataSetChanged call.
     */
    public void setSelectedArea(String selectedArea){
        this.selectedArea = selectedArea;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_line;
        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


}

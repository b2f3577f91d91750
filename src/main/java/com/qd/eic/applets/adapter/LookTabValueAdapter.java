/*
 * Shows EnumBean entries as tabs labelled by Name in a layout the caller chooses, selecting the
 * tab whose Name equals selectedName, ignoring case. The selected tab shows tv_line, and the
 * others hide it with GONE. A click, throttled to one per second, stores the clicked Name and
 * redraws all rows so the mark moves. It then forwards the position and item to the item listener,
 * if one is set.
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
import com.qd.eic.applets.model.EnumBean;

import java.util.concurrent.TimeUnit;

public class LookTabValueAdapter extends c_2<EnumBean, LookTabValueAdapter.ViewHolder> {

    private int layoutId;

    private String selectedName = "";//当前选中的名称


    public LookTabValueAdapter(Context context, int LayoutId) {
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
        final EnumBean item = data.get(position);

        holder.tv_title.setText(item.Name);

        // Matching is by Name, so every entry whose Name matches, in any letter case, is marked at
        // once.
        if(selectedName.equalsIgnoreCase(item.Name)){
            holder.tv_title.setSelected(true);
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        else{
            holder.tv_title.setSelected(false);
            holder.tv_line.setVisibility(View.GONE);
        }

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> {
            selectedName = item.Name;
            notifyDataSetChanged();
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, item, 0, holder);
            }
        });
    }

    /**
     * Only stores the name; rows on screen change at the next bind or refresh.
     */
    public void setSelectedName(String selectedName){
        this.selectedName = selectedName;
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

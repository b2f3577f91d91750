/*
 * Shows EnumBean entries as tabs labelled by Name and marks as selected the entry whose Id equals
 * selectedId, using the same row layout as LookTab2Adapter. A throttled click stores the clicked
 * Id, redraws all rows, then calls the item listener if one is set.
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

public class LookTabAdapter extends c_2<EnumBean, LookTabAdapter.ViewHolder> {

    /**
     * Compared by Id, not Name, so two entries that share a Name but differ in Id are told apart;
     * it starts at 0.
     */
    private int selectedId;//当前选中的id


    public LookTabAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return 2131558757;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final EnumBean item = data.get(position);

        holder.tv_title.setText(item.Name);

        if(selectedId==item.Id){
            holder.tv_title.setSelected(true);
        }
        else{
            holder.tv_title.setSelected(false);
        }

        // throttleFirst drops further clicks on this row within one second of the first.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> {
            selectedId = item.Id;
            notifyDataSetChanged();
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, item, 0, holder);
            }
        });
    }

    public void setSelectedId(int selectedId){
        this.selectedId = selectedId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


}

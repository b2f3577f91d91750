/*
 * Shows EnumBean entries as tabs labelled by Name in a layout the caller chooses, marking as
 * selected the entry whose Id equals selectedId. When the adapter is built with isBoldSelected
 * true, the selected tab is also drawn bold and the rest normal. A throttled click stores the
 * item's Id, redraws all rows, then reports the position and item to the item listener if one is
 * set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.EnumBean;

import java.util.concurrent.TimeUnit;

public class LookTabBaseAdapter extends c_2<EnumBean, LookTabBaseAdapter.ViewHolder> {

    private int layoutId;

    private int selectedId;//当前选中的id

    /**
     * Set only by the three-argument constructor; the two-argument one leaves it false.
     */
    private boolean boldSelected = false;//字体加粗选中



    public LookTabBaseAdapter(Context context, int LayoutId) {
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

        holder.tv_title.setSelected(selectedId==item.Id);

        // With boldSelected false, the typeface is never touched here, so rows keep the typeface
        // from the layout.
        if(boldSelected){
            holder.tv_title.setTypeface(selectedId==item.Id?Typeface.defaultFromStyle(Typeface.BOLD):Typeface.defaultFromStyle(Typeface.NORMAL));
        }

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

    /**
     * Same as the two-argument constructor, but also sets boldSelected.
     */
    public LookTabBaseAdapter(Context context, int LayoutId, boolean isBoldSelected) {
        super(context);
        layoutId = LayoutId;
        boldSelected = isBoldSelected;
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

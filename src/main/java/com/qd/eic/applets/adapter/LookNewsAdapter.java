/*
 * Shows EnumBean entries as tabs labelled by Name. The tab whose Name matches selectedName,
 * ignoring case, is marked selected, shows its tv_line view and is drawn bold. All other tabs are
 * drawn plain, with tv_line gone. Clicking a tab stores its Name and redraws every row, so only
 * the new tab keeps the selected look. It then hands the position and item to the item listener,
 * if one is set.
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

public class LookNewsAdapter extends c_2<EnumBean, LookNewsAdapter.ViewHolder> {

    private int layoutId;

    private String selectedName = "";//当前选中的名称


    public LookNewsAdapter(Context context, int LayoutId) {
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

        // Both branches set all three properties because a recycled holder keeps whatever the
        // previous row left on it.
        if(selectedName.equalsIgnoreCase(item.Name)){
            holder.tv_title.setSelected(true);
            holder.tv_line.setVisibility(View.VISIBLE);
            holder.tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        }
        else{
            holder.tv_title.setSelected(false);
            holder.tv_line.setVisibility(View.GONE);
            holder.tv_title.setTypeface(Typeface.DEFAULT);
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
     * Changes only the stored name; rows already drawn update on the next bind.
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

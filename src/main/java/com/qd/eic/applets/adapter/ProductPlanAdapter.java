/*
 * Lists plan options by name and marks as chosen each row whose id equals the last tapped id. A
 * tap stores the item's id and redraws all rows so only matching titles are in the selected state.
 * It then passes the position, the item, the clickType given at construction and the holder to the
 * listener from getRecItemClick.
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
import com.qd.eic.applets.model.SelectInfoBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ProductPlanAdapter extends c_2<SelectInfoBean, ProductPlanAdapter.ViewHolder> {
    /**
     * Starts at 0, so before any tap an item whose id is 0 is drawn as selected.
     */
    private long selectedId;
    /**
     * Fixed type code handed unchanged to the listener with every tap.
     */
    private int clickType;
    public ProductPlanAdapter(Context context, int clickType) {
        super(context);
        this.clickType = clickType;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        return 2131558809;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final SelectInfoBean item = data.get(position);
        viewHolder.tv_title.setText(item.name);
        viewHolder.tv_title.setSelected(selectedId == item.id);
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent ->
        {
            onPlanClick(item, position, viewHolder, clickEvent);
        });
    }

    private void onPlanClick(SelectInfoBean item, int position, ViewHolder viewHolder,
                             Unit clickEvent) {
        selectedId = item.id;
        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, clickType, viewHolder);
        }
    }
}

/*
 * Lists selectable options by name and marks the one whose id equals selectedId with a visible
 * icon and black text, greying every other row. A tap records that item's id, redraws all rows
 * through notifyDataSetChanged, then passes position, item and holder with tag 0 to
 * getRecItemClick() when it is non-null. Since selection is one stored id, items sharing that id
 * would all show as chosen.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.SelectInfoBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SelectInfoAdapter extends c_2<SelectInfoBean, SelectInfoAdapter.ViewHolder> {
    /**
     * Zero until a tap or direct assignment, so an item whose id is 0 shows as chosen from the
     * start.
     */
    public long selectedId = 0L;

    public SelectInfoAdapter(Context context) {
        super(context);
    }

    private void selectItem(SelectInfoBean item, int position, ViewHolder holder, Unit clickEvent) {
        selectedId = item.id;
        // The full refresh is what unmarks the previously chosen row; updating only this holder
        // would leave two rows marked.
        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_info_item;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectInfoBean item = data.get(position);
        holder.tv_title.setText(item.name);
        if (selectedId == item.id) {
            holder.iv_icon.setVisibility(View.VISIBLE);
            holder.tv_title.setTextColor(Color.BLACK);
        } else {
            holder.iv_icon.setVisibility(View.GONE);
            holder.tv_title.setTextColor(Color.parseColor("#a4aab3"));

        }

        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> selectItem(item, position, holder, clickEvent));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View item) {
            super(item);
            KnifeKit.bind(this, item);
        }
    }
}

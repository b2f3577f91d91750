/*
 * Lists EnumBean names with a single highlighted row. selectedPosition decides which row shows its
 * icon and a selected title. A click moves the highlight to the tapped row, redraws every row,
 * then tells the listener from getRecItemClick.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class BookLeftAdapter extends c_2<EnumBean, BookLeftAdapter.ViewHolder> {


    /**
     * Starts at the int default 0, so the first row is highlighted until a click or an outside
     * write changes it.
     */
    public int selectedPosition;
    public BookLeftAdapter(Context context) {
        super(context);
    }

    private void onItemClick(int position, EnumBean item, ViewHolder viewHolder, Unit clickEvent) {
        selectedPosition=position;
        // A full refresh is needed because the previously highlighted row must rebind to hide its
        // icon, not just the tapped one.
        notifyDataSetChanged();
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
        EnumBean item = data.get(position);
        holder.iv_icon.setVisibility(selectedPosition==position?View.VISIBLE:View.GONE);
        holder.tv_title.setText(item.Name);
        holder.tv_title.setSelected(selectedPosition==position);
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClick(position,item,holder,clickEvent));
    }


    @Override
    public int getLayoutId() {
        return 2131558630;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        ImageView iv_icon;


        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

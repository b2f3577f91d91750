/*
 * Shows SelectWayBean items as rows with a title and an icon built from img_url, keeping no
 * selection state of its own. Each tap, throttled per row, is passed with its position, item and
 * holder and tag 0 to getRecItemClick() when a listener is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.SelectWayBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SelectWayAdapter extends c_2<SelectWayBean, SelectWayAdapter.ViewHolder> {
    public SelectWayAdapter(Context context) {
        super(context);
    }

    private void handleItemClick(int position, SelectWayBean item, ViewHolder holder, Unit clickEvent) {
        // With no listener set, taps are silently dropped.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_ways_item;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectWayBean item = data.get(position);
        holder.tv_title.setText(item.title);
        // Only the tail of the address comes from img_url; a fixed prefix is joined in front, so
        // img_url "a.png" yields that prefix followed by a.png.
        b.a().c(holder.iv_icon, "https://images.example/img/" + item.img_url, null);

        // throttleFirst lets the first tap through and drops further taps on this row for one
        // second, so a quick double tap is reported once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> handleItemClick(position, item, holder, clickEvent));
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

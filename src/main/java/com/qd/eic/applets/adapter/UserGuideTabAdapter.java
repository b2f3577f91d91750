/*
 * Shows guide section titles as a row of tabs with one selected at a time. The selected index
 * lives in selectedPosition, and binding marks a title selected when its position matches. A
 * throttled tap calls handleTabClick, which moves the selection, redraws all rows and then passes
 * the tap to the getRecItemClick listener if one is set.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.UserGuideBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class UserGuideTabAdapter extends c_2<UserGuideBean, UserGuideTabAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first tab shows as selected before any tap.
     */
    private int selectedPosition = 0;

    public UserGuideTabAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final UserGuideBean item = data.get(position);
        holder.tv_title.setText(item.title);
        holder.tv_title.setSelected(position == selectedPosition);
        // Clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> handleTabClick(position, item, holder, event));
    }

    private void handleTabClick(int position, UserGuideBean item, ViewHolder holder, Unit event) {
        this.selectedPosition = position;

        // Every row is rebound, so the old tab loses its selected state and the new one gains it;
        // the listener is called after this, with the state already updated.
        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558898;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

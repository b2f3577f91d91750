/*
 * Shows category tabs, drawing as selected the tab whose Id matches selectedId. Each row holds two
 * copies of the name, and exactly one of them is visible. A throttled click sets selectedId to the
 * tapped tab, refreshes all rows, and then reports the click to the listener when one is set.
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
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 视频分类标签
 */

public class VideoTabAdapter extends c_2<EnumBean, VideoTabAdapter.ViewHolder> {
    /**
     * Starts at 0, so until setSelectedId is called any tab with Id 0 shows as selected. Items
     * that share an Id are all selected together.
     */
    private int selectedId;

    public VideoTabAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558903;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final EnumBean item = data.get(position);
        holder.tv_title_1.setText(item.Name);
        holder.tv_title_2.setText(item.Name);
        holder.tv_title_1.setVisibility(selectedId == item.Id ? View.VISIBLE : View.GONE);
        holder.tv_title_2.setVisibility(selectedId == item.Id ? View.GONE : View.VISIBLE);
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(r -> onItemClick(item, position, holder, r));
    }

    private void onItemClick(EnumBean item, int position, ViewHolder holder, Unit r) {
        selectedId = item.Id;
        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    /**
     * Only stores the value, so rows already bound keep their look until they are bound again.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title_1) TextView tv_title_1;

        @BindView(R.id.tv_title_2) TextView tv_title_2;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

/*
 * Shows guide sections, each a title over a nested list of images handled by
 * UserGuideChildAdapter. Each bind gives the row's RecyclerView a new LinearLayoutManager and a
 * new child adapter filled with the section's imgList. It also subscribes a throttled click that
 * forwards the position, item and holder to the getRecItemClick listener when one is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.UserGuideBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class UserGuideAdapter extends c_2<UserGuideBean, UserGuideAdapter.ViewHolder> {

    /**
     * Reassigned on every bind, so it refers to the child adapter of the most recently bound row,
     * not to any particular section.
     */
    public UserGuideChildAdapter childAdapter;

    public UserGuideAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserGuideBean item = data.get(position);
        holder.tv_guide_title.setText(item.title);
        holder.rv_guide.setLayoutManager(new LinearLayoutManager(context));
        // A fresh child adapter on each bind means a recycled row shows only the new section's
        // images.
        childAdapter = new UserGuideChildAdapter(context);
        holder.rv_guide.setAdapter(childAdapter);
        childAdapter.setData(item.imgList);
        // Clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> handleItemClick(position, item, holder, event));

    }

    private void handleItemClick(int position, UserGuideBean item, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558896;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_guide_title;
        @BindView
        public RecyclerView rv_guide;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

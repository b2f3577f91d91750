/*
 * Shows a list of EnumBean items, each row giving the item's Name and an icon whose path is built
 * from its type field. Binding a row also subscribes to its clicks. A click, throttled to one per
 * second, opens MajorAnalysisActivity with the item's Id and then hands the row to the item-click
 * callback if one is registered.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.ui.activity.MajorAnalysisActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MajorAnalysisAdapter extends c_2<EnumBean, MajorAnalysisAdapter
        .ViewHolder> {

    public MajorAnalysisAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558721;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EnumBean itemData = data.get(position);
        holder.tv_title.setText(itemData.Name);
        // The icon path is a fixed prefix followed by itemData.type, so a type of 3 yields a path
        // ending in 3.
        b.a().b("https://img.example/img/" + itemData.type, holder
                .iv_icon, 10, null);
        // throttleFirst passes only the first tap in each one-second window, so taps at 0.0 s and
        // 0.4 s open the screen once.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(s ->
                openDetail(itemData, position, holder, s));
    }

    private void openDetail(EnumBean itemData, int position, ViewHolder holder, Unit s) {
        // Open MajorAnalysisActivity with the item id
        Router router = Router.newIntent((Activity) context);
        router.to(MajorAnalysisActivity.class);
        router.putInt("id", itemData.Id);
        router.launch();
        // The callback is optional; with none registered, only the navigation happens.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, itemData, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

}

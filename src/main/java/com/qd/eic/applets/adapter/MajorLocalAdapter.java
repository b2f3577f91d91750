/*
 * Shows EnumBean items as a title plus an icon whose path is a fixed prefix followed by the item's
 * Remark. A click, at most one per second per row, opens ProductListActivity with a country filter
 * taken from the item's Name. It then passes the row's position, item and holder to the item-click
 * callback when one is set.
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
import com.qd.eic.applets.ui.activity.ProductListActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MajorLocalAdapter extends c_2<EnumBean, MajorLocalAdapter
        .ViewHolder> {

    public MajorLocalAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558726;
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
        // Unlike MajorAnalysisAdapter, this path uses Remark rather than type, so Remark must hold
        // the image name.
        b.a().c(holder.iv_icon, "https://img.example/img/" + itemData.Remark, null);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(s ->
                openDetail(itemData, position, holder, s));
    }

    private void openDetail(EnumBean itemData, int position, ViewHolder holder, Unit s) {
        // Open ProductListActivity filtered by the country name without the "产品" suffix
        Router router = Router.newIntent((Activity) context);
        router.to(ProductListActivity.class);
        // replace removes every occurrence, not only a trailing one, e.g. "X产品" gives "X". A null
        // Name would throw here.
        router.putString("country", itemData.Name.replace("产品", ""));
        router.launch();
        // The callback runs after launch, so the new screen is already requested when the listener
        // sees the click.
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

/*
 * Lists the CatalogueItem entries of one category, title only, and passes each row tap to the
 * item-click callback with the row's position and item. Unlike the ButterKnife holders, this
 * holder finds tv_title itself with findViewById.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.b.c_2;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.CatalogueCategoryBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 易品牌目录第二级条目：一个类别下的各个条目，点击交给 EicBrandAdapter 回传
 */
public class EicBrandChildAdapter extends c_2<CatalogueCategoryBean.CatalogueItem, EicBrandChildAdapter.ViewHolder> {

    public EicBrandChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_eic_brand_child;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CatalogueCategoryBean.CatalogueItem item = data.get(position);
        holder.tv_title.setText(item.getTitle());
        // Each bind subscribes again; taps within one second after one that passed are dropped.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onItemClick(position, item, holder, event));
    }

    /**
     * The Unit event carries nothing and is not read; 0 goes to the callback's a as its third
     * argument.
     */
    private void onItemClick(int position, CatalogueCategoryBean.CatalogueItem item, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if item_eic_brand_child has no tv_title, and the failure
            // then shows at setText during bind.
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}

/*
 * Lists key and value pairs, writing each key as plain text and each value as parsed HTML. A tap
 * on a row is throttled to one per second. It is passed to the listener from getRecItemClick
 * together with the position, the item, type 0 and the holder. With no listener the tap does
 * nothing.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.ProductKeyValueBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ProductKeyValueAdapter extends c_2<ProductKeyValueBean, ProductKeyValueAdapter.ViewHolder> {
    public ProductKeyValueAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_content;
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
        return 2131558803;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ProductKeyValueBean item = data.get(position);
        viewHolder.tv_title.setText(item.key);
        // Flag 0 selects the legacy parsing mode of Html.fromHtml, so markup in the value becomes
        // styled text rather than being shown as tags.
        viewHolder.tv_content.setText(Html.fromHtml(item.value, 0));
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent ->
        {
            onItemClick(position, item, viewHolder, clickEvent);
        });
    }

    private void onItemClick(int position, ProductKeyValueBean item, ViewHolder viewHolder,
                             Unit clickEvent) {
        // Checked at tap time, so a listener set after the row was bound is still reached.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, viewHolder);
        }
    }
}

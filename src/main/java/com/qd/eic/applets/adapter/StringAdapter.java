/*
 * Adapter that shows each string of a list in a single title view, on one fixed layout. A click on
 * a row, throttled to one per second, sends the position, the string, tag 0 and the holder to the
 * item-click listener.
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

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * List<String>适配器
 */
public class StringAdapter extends c_2<java.lang.String, StringAdapter.ViewHolder> {


    public StringAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558873;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // java.lang.String is written out in full, though plain String names the same type, as the
        // parameter of onItemClick shows.
        final java.lang.String data1 = data.get(position);
        viewHolder.tv_title.setText(data1);

        RxView.clicks(viewHolder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(ce -> onItemClick(position, data1, viewHolder, ce));
    }

    private void onItemClick(int position, String data1, ViewHolder viewHolder, Unit ce) {
        // Nothing happens when no listener is set.
        if (getRecItemClick() != null)
            getRecItemClick().a(position, data1, 0, viewHolder);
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

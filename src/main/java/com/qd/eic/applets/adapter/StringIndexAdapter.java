/*
 * Adapter that lists WordsBean items by name on one fixed layout. Each bind sets tv_title to the
 * bean's name and subscribes to clicks on the whole row. The first click in each second passes the
 * position, the bean, tag 0 and the holder to the item-click listener, if one is set.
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
import com.qd.eic.applets.model.WordsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * WordsBean 名称列表适配器
 */
public class StringIndexAdapter extends c_2<WordsBean, StringIndexAdapter.ViewHolder> {


    public StringIndexAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558874;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The full bean, not just its name, is captured for the click handler.
        final WordsBean data1 = data.get(position);
        viewHolder.tv_title.setText(data1.name);

        // The position passed on is the one captured at bind time.
        RxView.clicks(viewHolder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(ce -> onItemClick(position, data1, viewHolder, ce));
    }

    private void onItemClick(int position, WordsBean data1, ViewHolder viewHolder, Unit ce) {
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

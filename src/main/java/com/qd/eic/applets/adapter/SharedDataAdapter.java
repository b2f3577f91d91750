/*
 * Shows ResultBean.ItemsBean entries using the shared_data_item layout, with the count in the
 * title view and the title text in the content view. Its code matches SharedData2Adapter except
 * for the layout, and taps are throttled to one per second before going with tag 0 to
 * getRecItemClick() when set.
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
import com.qd.eic.applets.model.ResultBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SharedDataAdapter extends c_2<ResultBean.ItemsBean, SharedDataAdapter.ViewHolder> {
    public SharedDataAdapter(Context context) {
        super(context);
    }

    private void handleItemClick(int position, ResultBean.ItemsBean item, ViewHolder holder, Unit clickEvent) {
        // The null check lets the list be shown before any listener is attached without a tap
        // throwing.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.shared_data_item;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResultBean.ItemsBean item = data.get(position);
        // tv_title receives count and tv_content receives title, so the two text fields appear
        // crossed relative to their names.
        holder.tv_title.setText(item.count);
        holder.tv_content.setText(item.title);

        // The first tap passes at once; further taps on this row within one second are dropped.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> handleItemClick(position, item, holder, clickEvent));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_content;

        public ViewHolder(View item) {
            super(item);
            KnifeKit.bind(this, item);
        }
    }
}

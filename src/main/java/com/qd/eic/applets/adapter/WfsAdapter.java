/*
 * Lists option items as a name and a value. Throttled row clicks are forwarded, when a click
 * listener is set, with the position, the item, 0 and the holder.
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
import com.qd.eic.applets.model.OptionBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 选项名称与数值列表
 */

public class WfsAdapter extends c_2<OptionBean, WfsAdapter.ViewHolder> {

    public WfsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558904;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OptionBean item = data.get(position);
        holder.tv_name.setText(item.name);
        // value is turned into text with toString, so an item whose value is null throws
        // NullPointerException during binding.
        holder.tv_value.setText(item.value.toString());
        // Only the first click in each one-second window reaches onItemClick. The item and
        // position it receives are the ones captured when the row was bound.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(r -> onItemClick(position, item, holder, r));
    }

    private void onItemClick(int position, OptionBean item, ViewHolder holder, Unit r) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_value)
        TextView tv_value;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

}

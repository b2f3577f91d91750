/*
 * Renders AboutBean.Child entries as rows with a name, an address and one or two phone numbers,
 * and forwards throttled row clicks to the adapter's listener. onBindViewHolder takes the item at
 * the given position from data, fills the four bound text views and subscribes to item clicks.
 * handleItemClick passes the position, the item, a tag of 0 and the holder on.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.AboutBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class AboutChildAdapter extends c_2<AboutBean.Child, AboutChildAdapter.ViewHolder> {

    public AboutChildAdapter(Context context) {
        super(context);
    }

    private void handleItemClick(int position, AboutBean.Child item, ViewHolder holder, Unit event) {
        if (getRecItemClick() == null) return;
        getRecItemClick().a(position, item, 0, holder);
    }

    @Override
    public int getLayoutId() {
        return 2131558609;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AboutBean.Child item = data.get(position);
        holder.tv_title.setText(item.name);
        holder.tv_address.setText(item.address);
        // Visibility is set in both branches because holders are reused. A row whose phone2 is
        // null or empty must hide a view that an earlier item may have shown.
        if (!TextUtils.isEmpty(item.phone2)) {
            holder.tv_phone2.setText(item.phone2);
            holder.tv_phone2.setVisibility(View.VISIBLE);
        } else {
            holder.tv_phone2.setVisibility(View.GONE);
        }
        holder.tv_phone.setText(item.phone);

        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a quick double tap reaches the listener once.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> handleItemClick(position, item, holder, e));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_phone2)
        TextView tv_phone2;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

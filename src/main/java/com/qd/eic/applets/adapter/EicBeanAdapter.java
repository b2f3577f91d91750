/*
 * Shows EicBean rows as three texts: the date part of addTime written with dots, the count, and a
 * status word chosen from state. Each bind also subscribes to clicks on the row, throttled to one
 * per second. A click passes the position, bean, 0 and holder to the listener from getRecItemClick
 * if one is set.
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
import com.qd.eic.applets.model.EicBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class EicBeanAdapter extends c_2<EicBean, EicBeanAdapter.ViewHolder> {

    public EicBeanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558684;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EicBean eicBean = data.get(position);
        // An addTime without "T" is used whole. The date part keeps its order with dashes turned
        // into dots, so "YYYY-MM-DDThh:mm" becomes "YYYY.MM.DD".
        String time = eicBean.addTime == null ? "" : eicBean.addTime;
        // A null addTime has become the empty string here, so it skips this cut and shows as empty
        // text.
        if (time.contains("T")) {
            // Only the text before the first T is kept, which drops the time of day.
            time = time.substring(0, time.indexOf("T"));
        }
        time = time.replace("-", ".");
        holder.tv_1.setText(time);
        // Appending an empty string gives setText a String, so the CharSequence overload is used,
        // never the int one that takes a resource id; a null count shows as "null".
        holder.tv_2.setText(eicBean.count + "");
        // Only state 1 shows 待领取; every other value, 0 included, shows 已退回.
        if (eicBean.state == 1) {
            holder.tv_3.setText("待领取");
        } else {
            holder.tv_3.setText("已退回");
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onItemClick(position, eicBean, holder, event));
    }

    private void onItemClick(int position, EicBean eicBean, ViewHolder holder, Unit review) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, eicBean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_1;
        @BindView
        TextView tv_2;
        @BindView
        TextView tv_3;
        @BindView
        TextView tv_4;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

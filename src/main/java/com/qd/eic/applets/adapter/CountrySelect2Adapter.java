/*
 * Shows each SelectInfoBean's name as a plain row, with no selected state of its own. A tap,
 * throttled to one per second, goes to the item click listener with the row's position, model and
 * holder. Any handling of the choice is left to the caller.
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
import com.qd.eic.applets.model.SelectInfoBean;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class CountrySelect2Adapter extends c_2<SelectInfoBean, CountrySelect2Adapter.ViewHolder> {
    public CountrySelect2Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_country_select_2;
    }

    @Override
    public CountrySelect2Adapter.ViewHolder newViewHolder(View view) {
        return new CountrySelect2Adapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountrySelect2Adapter.ViewHolder holder, int position) {
        SelectInfoBean model = data.get(position);
        holder.tv_title.setText(model.name);
        // throttleFirst keeps the first tap in each one-second window, so a fast double tap is
        // reported once.
        Observable<Unit> click = RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS);
        click.subscribe((Unit event) -> onItemClicked(position, model, holder, event));
    }

    private void onItemClicked(int position, SelectInfoBean model, CountrySelect2Adapter.ViewHolder holder, Unit event) {
        // When no listener is registered, a tap does nothing.
        if (getRecItemClick() != null)
            getRecItemClick().a(position, model, 0, holder);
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

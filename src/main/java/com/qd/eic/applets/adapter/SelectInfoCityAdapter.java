/*
 * Lists city names and marks the chosen one through the title view's selected state. Selection is
 * kept as a name rather than an id: a tap or setSelectedCity stores it and refreshes all rows, and
 * binding compares each name to it ignoring case, so "Paris" and "PARIS" match. A tap also passes
 * position, item and holder with tag 0 to getRecItemClick() when one is set.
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

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SelectInfoCityAdapter extends c_2<SelectInfoBean, SelectInfoCityAdapter.ViewHolder> {
    /**
     * Null until set; equalsIgnoreCase returns false for a null argument, so no row is marked
     * then.
     */
    public String selectedCity;

    public SelectInfoCityAdapter(Context context) {
        super(context);
    }

    private void selectCity(SelectInfoBean item, int position, ViewHolder holder, Unit clickEvent) {
        selectedCity = item.name;
        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_info_city_item;
    }


    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectInfoBean item = data.get(position);
        holder.tv_title.setText(item.name);
        // item.name must be non-null here, or this call throws NullPointerException.
        holder.tv_title.setSelected(item.name.equalsIgnoreCase(selectedCity));

        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> selectCity(item, position, holder, clickEvent));
    }

    /**
     * Lets the screen preselect a city without a tap; the refresh redraws every row against the
     * new name.
     */
    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;

        public ViewHolder(View item) {
            super(item);
            KnifeKit.bind(this, item);
        }
    }
}

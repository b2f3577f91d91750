/*
 * Lists CountryBean entries with Title, Remark and a logo URL carrying a resize query. Every row
 * shows the same countryName, which callers set on the public field. A click, throttled to one per
 * second, launches StrategyActivity with the item's fields as extras and type 1, then notifies the
 * listener from getRecItemClick.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.CountryBean;
import com.qd.eic.applets.ui.activity.details.StrategyActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class BrotherAdapter extends c_2<CountryBean, BrotherAdapter.ViewHolder> {


    /**
     * Shared by all rows and null until assigned. Changing it only reaches rows bound afterwards,
     * unless the list is refreshed.
     */
    public String countryName;
    public BrotherAdapter(Context context) {
        super(context);
    }

    private void onItemClick(CountryBean item,int position, ViewHolder viewHolder, Unit clickEvent) {
        Router
                router= Router.newIntent((Activity) context);
        router.to(StrategyActivity.class);
        router.putString("id",""+item.Id);
        router.putString("cName",item.Title);
        router.putString("eName",item.Remark);
        router.putString("LogoUrl",item.LogoUrl);
        router.putInt("type",1);
        router.launch();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, viewHolder);
        }
    }

    @Override
    public ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryBean item = data.get(position);
        holder.tv_title.setText(item.Title);
        holder.tv_english.setText(item.Remark);
        holder.tv_country.setText(countryName);
        // The URL passed on gets a query asking for a resize to width 265.
        b.a().b( item.LogoUrl+"?x-oss-process=image/auto-orient,1/resize,m_lfit,w_265", holder.iv_icon, 10, null);

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClick(item,position,holder,clickEvent));
    }


    @Override
    public int getLayoutId() {
        return 2131558635;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        TextView tv_english;
        @BindView
        TextView tv_country;
        @BindView
        ImageView iv_icon;



        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

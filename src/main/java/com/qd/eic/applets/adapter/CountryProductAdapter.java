/*
 * Lists EnumBean entries as product tiles, each showing a picture picked by position and the name
 * above the type. A tap, throttled to one per second, opens ProductListActivity with the type and
 * name. After that it reports the tap to the item click listener when one is set.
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
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.ui.activity.ProductListActivity;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class CountryProductAdapter extends c_2<EnumBean, CountryProductAdapter.ViewHolder> {
    public CountryProductAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_country_product;
    }

    @Override
    public CountryProductAdapter.ViewHolder newViewHolder(View view) {
        return new CountryProductAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryProductAdapter.ViewHolder holder, int position) {
        EnumBean model = data.get(position);

        // Pictures follow the row index, not the data: rows 0 to 3 get product_1 to product_4, and
        // any later row, such as row 5, reuses product_1.
        if (position == 0) {
            holder.iv_icon.setImageResource(R.mipmap.product_1);
        } else if (position == 1) {
            holder.iv_icon.setImageResource(R.mipmap.product_2);
        } else if (position == 2) {
            holder.iv_icon.setImageResource(R.mipmap.product_3);
        } else if (position == 3) {
            holder.iv_icon.setImageResource(R.mipmap.product_4);
        } else {
            holder.iv_icon.setImageResource(R.mipmap.product_1);
        }
        // Name and type go on two lines; for example, Name "UK" and type "Master" show UK above
        // Master.
        holder.tv_title.setText(model.Name + "\n" + model.type);
        Observable<Unit> click = RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS);
        click.subscribe((Unit event) -> openProductList(model, position, holder, event));
    }


    private void openProductList(EnumBean model, int position, CountryProductAdapter.ViewHolder holder, Unit event) {
        // Needs an Activity context, because of the cast.
        Router router = Router.newIntent((Activity) context);
        router.to(ProductListActivity.class);
        // The type goes under the key "name" and the Name field under "country", so the keys
        // differ from the field names.
        router.putString("name", model.type);
        router.putString("country", model.Name);
        router.launch();
        // The listener is called after launch with the bound position, the model, 0 and the
        // holder.
        if (getRecItemClick() != null)
            getRecItemClick().a(position, model, 0, holder);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

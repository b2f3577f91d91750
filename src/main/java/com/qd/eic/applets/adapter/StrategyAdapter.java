/*
 * Adapter for StrategyBean cards that show an image, a title, a school name and a release date,
 * with the layout chosen through viewMode. Binding loads imageUrl into iv_icon through b.a().b and
 * trims releaseTime to its date part. A throttled click on a card opens StrategyDetailsActivity
 * with the bean's id and then tells the item-click listener, with tag 0.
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
import com.qd.eic.applets.model.StrategyBean;
import com.qd.eic.applets.ui.activity.details.StrategyDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 方案策略
 */
public class StrategyAdapter extends c_2<StrategyBean, StrategyAdapter.ViewHolder> {


    public StrategyAdapter(Context context, int viewMode) {
        super(context);
        this.viewMode = viewMode;
    }

    /**
     * Read by getLayoutId. The only constructor always sets it, and a value of 0 selects the
     * default card layout.
     */
    int viewMode;

    // 非 0 的 viewMode 直接作为布局 id 使用
    @Override
    public int getLayoutId() {
        switch (viewMode) {
            case 0:
                return 2131558871;
            default:
                return viewMode;
        }

    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // This local named data shadows the list field, which is why the field is reached as
        // this.data.
        final StrategyBean data = this.data.get(position);
        b.a().b(data.imageUrl, viewHolder.iv_icon, 20, null);
        viewHolder.tv_title.setText(data.title);
        viewHolder.tv_school_name.setText(data.schoolName);
        String time = data.releaseTime;
        // A null releaseTime shows empty text. Otherwise everything before the first "T" is kept,
        // so "yyyy-MM-ddTHH:mm:ss" gives "yyyy-MM-dd". A non-null value without "T" is kept
        // whole.
        if (time == null) {
            time = "";
        } else {
            time = time.contains("T") ? time.substring(0, time.indexOf("T")) : time;
        }
        viewHolder.tv_size.setText(time);
        // Only the first click per second is passed on, so a quick double tap opens one details
        // screen.
        RxView.clicks(viewHolder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(ce -> openDetails(data, position, viewHolder, ce));
    }

    private void openDetails(StrategyBean data, int position, ViewHolder viewHolder, Unit ce) {
        // context is cast to Activity, so this adapter must be built with an Activity context, or
        // a click throws ClassCastException.
        Router router = Router.newIntent((Activity) context);
        router.to(StrategyDetailsActivity.class);
        // The details screen receives the bean's id under the key "id".
        router.putString("id", data.id);
        router.launch();

        if (getRecItemClick() != null)
            getRecItemClick().a(position, data, 0, viewHolder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        ImageView iv_icon;

        @BindView
        TextView tv_title;

        @BindView
        TextView tv_school_name;

        @BindView
        TextView tv_size;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

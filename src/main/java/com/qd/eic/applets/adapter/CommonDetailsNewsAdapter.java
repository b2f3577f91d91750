/*
 * Shows a list of news items, each with a title, a source label, and a line joining the release
 * date and view count. Tapping a row opens a details screen. The style fixed at construction
 * decides both the label and which of two details screens opens, so binding and click handling
 * always agree.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.ui.activity.details.CommonDetails1Activity;
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class CommonDetailsNewsAdapter extends c_2<NewsBean, CommonDetailsNewsAdapter.ViewHolder> {

    /**
     * Stays 0 unless the two-argument constructor sets it; only 1 is treated specially, and any
     * other value acts like 0.
     */
    private int style = 0;

    public CommonDetailsNewsAdapter(Context context) {
        super(context);
    }

    public CommonDetailsNewsAdapter(Context context, int style) {
        super(context);
        this.style = style;
    }

    @Override
    public int getLayoutId() {
        return 2131558671;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final NewsBean bean = data.get(position);
        holder.tv_title.setText(bean.title);

        // Style 1 replaces the item's source name with a fixed label in a fixed red.
        if (style == 1) {
            holder.tv_tag.setText("示例教育");
            holder.tv_tag.setTextColor(Color.parseColor("#ff4436"));
        } else
            holder.tv_tag.setText(bean.sourceName);
        // Keep only the date part of the release time.
        String date = bean.releaseTime == null ? "" : bean.releaseTime;
        // For "abcTdef" the date becomes "abc". A value without "T", or a null value turned into
        // "", is used whole.
        if (date.contains("T")) {
            date = date.substring(0, date.indexOf("T"));
        }
        // With clickCount 12, the line reads the date, a middle dot, then 12 followed by a fixed
        // suffix.
        holder.tv_time_size.setText(date + " · " + bean.clickCount + "人浏览");
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> openDetail(bean, event));
    }

    /**
     * Context is cast to Activity in both branches, so the adapter must be created with an
     * Activity.
     */
    private void openDetail(NewsBean bean, Unit event) {
        if (style == 1) {
            Router router = Router.newIntent((Activity) context);
            router.to(CommonDetails1Activity.class);
            router.putString("id", bean.id);
            router.launch();
        } else {
            Router router = Router.newIntent((Activity) context);
            router.to(CommonDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_time_size)
        TextView tv_time_size;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

/*
 * Renders NewsBean items as selectable news rows with a title, a selection marker, an optional tag
 * strip, a release date and an optional thumbnail. Taps go to the item-click listener rather than
 * opening a screen. The marker's drawable is set only while binding, from the bean's isSelect
 * flag, so after the flag changes the row has to be rebound before the marker updates.
 * Comma-separated labels become a horizontal TagAdapter, and only the first comma-separated image
 * is loaded.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.NewsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class NewsSelectAdapter extends c_2<NewsBean, NewsSelectAdapter.ViewHolder> {
    public NewsSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558756;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsSelectAdapter.ViewHolder holder, int position) {
        final NewsBean bean = data.get(position);
        holder.tv_title.setText(bean.title);

        // Both choices set a drawable, so a recycled row never keeps the previous item's marker.
        holder.tv_select.setBackground(getDrawable(bean.isSelect ? 2131689532 : 2131231019));

        // TextUtils.isEmpty treats null labels as empty, so a bean without labels just hides the
        // strip.
        if (!TextUtils.isEmpty(bean.getLabels())) {
            holder.rv_tag.setVisibility(View.VISIBLE);
            holder.rv_tag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(context, 2131559094);
            adapter.setData(bean.getLabels().split(","));
            holder.rv_tag.setAdapter(adapter);
        } else {
            holder.rv_tag.setVisibility(View.GONE);
        }

        // Null gives an empty string. Text with a T is cut before it and its dashes become dots,
        // so YYYY-MM-DDThh:mm becomes YYYY.MM.DD. Anything else passes through unchanged.
        String releaseTime = bean.releaseTime == null ? "" : bean.releaseTime.contains("T")
                ? bean.releaseTime.substring(0, bean.releaseTime.indexOf("T")).replace("-", ".") : bean.releaseTime;
        holder.tv_time_size.setText(releaseTime);

        if (!TextUtils.isEmpty(bean.getImageArray())) {
            holder.iv_icon.setVisibility(View.VISIBLE);
            // For a list "u1,u2", only u1 is loaded, with a query asking for a fit within 262 by
            // 166.
            String[] urls = bean.getImageArray().split(",");
            String url = urls[0] + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166";
            b.a().b(url, holder.iv_icon, 10, null);
        } else {
            holder.iv_icon.setVisibility(View.GONE);
        }

        // Item click, limited to one per second
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClick(position, bean, holder, clickEvent));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        @BindView(R.id.tv_time_size)
        TextView tv_time_size;

        @BindView(R.id.tv_select)
        TextView tv_select;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


    /**
     * Skips silently without a listener. Otherwise it passes type 0 and the position captured at
     * bind time.
     */
    private void onItemClick(int target, NewsBean bean, ViewHolder holder, Unit clickEvent) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(target, bean, 0, holder);
        }
    }
}

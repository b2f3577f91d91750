/*
 * Lists ArticleBean entries with their title, type name, introduction, an optional label, click
 * count and release date. Row clicks, throttled to the first per second, go to the listener from
 * getRecItemClick with code 0. The release time is cut to its date part before display.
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
import com.qd.eic.applets.model.ArticleBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ArticleAdapter extends c_2<ArticleBean, ArticleAdapter.ViewHolder> {
    public ArticleAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ArticleBean item = data.get(position);
        holder.tv_title.setText(item.title);
        holder.tv_type.setText(item.articleTypeName);
        holder.tv_content.setText(item.introduction);
        // Visibility is set in both branches because holders are reused: a row with an empty or
        // null label hides tv_country, while a row with a label shows it again.
        if (TextUtils.isEmpty(item.label)) {
            holder.tv_country.setVisibility(View.GONE);
        } else {
            holder.tv_country.setVisibility(View.VISIBLE);
        }
        // The label text is set even when the view is hidden, so the view never keeps an earlier
        // row's label.
        holder.tv_country.setText(item.label);
        // Appending "" turns the number into text, so setText(CharSequence) is used rather than
        // the int overload, which would read the count as a resource id.
        holder.tv_look.setText(item.clickNum + "");

        String time = item.releaseTime;
        if (time != null) {
            // Keeps the part before "T", so "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd". A non-null
            // value with no "T" is shown whole.
            if (time.contains("T")) {
                time = time.substring(0, time.indexOf("T"));
            }
        } else {
            // A missing release time shows as empty text rather than keeping the previous row's
            // time.
            time = "";
        }
        holder.tv_time.setText(time);

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(((clickEvent) -> dispatchItemClick(position, item, holder, clickEvent)));
    }

    private void dispatchItemClick(int position, ArticleBean item, ViewHolder holder, Unit clickEvent) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558624;
    }

    //自定义布局
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_look)
        TextView tv_look;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

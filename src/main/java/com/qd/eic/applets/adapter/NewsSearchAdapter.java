/*
 * Shows NewsBean search results as ranked rows with a title, subtitle and index badge, and reports
 * taps to the adapter's item-click listener instead of navigating itself. The first three
 * positions get their own badge and row backgrounds with no number text. Later rows get no badge
 * background and show their one-based rank. Clicks are throttled to one per second and forwarded
 * with the position, bean, type 0 and holder.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.NewsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class NewsSearchAdapter extends c_2<NewsBean, NewsSearchAdapter.ViewHolder> {
    public NewsSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558755;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NewsBean bean = data.get(position);
        holder.tv_title.setText(bean.title);

        // Every branch sets both backgrounds, including null for the badge after position 2, so a
        // recycled holder never keeps a top-three look.
        if (position == 0) {
            holder.tv_index.setBackground(getDrawable(2131689761));
            holder.ll_search.setBackground(getDrawable(2131231186));

        } else if (position == 1) {
            holder.tv_index.setBackground(getDrawable(2131689762));
            holder.ll_search.setBackground(getDrawable(2131231187));
        } else if (position == 2) {
            holder.tv_index.setBackground(getDrawable(2131689763));
            holder.ll_search.setBackground(getDrawable(2131231188));
        } else {
            holder.tv_index.setBackground(null);
            holder.ll_search.setBackground(getDrawable(2131231189));
        }
        // Positions 0 to 2 show no number text. Any later position shows position plus one, so
        // position 3 shows "4".
        if (position == 0 || position == 1 || position == 2) {
            holder.tv_index.setText("");
        } else {
            holder.tv_index.setText((position + 1) + "");
        }

        holder.tv_content.setText(bean.subTitle);
        // Item click, limited to one per second
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> onItemClick(position, bean, holder, clickEvent));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_index)
        TextView tv_index;

        @BindView(R.id.tv_content)
        TextView tv_content;

        @BindView(R.id.ll_search)
        LinearLayout ll_search;


        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


    /**
     * Does nothing when no listener is set. The type passed on is always 0, and target is the
     * position captured when the row was bound.
     */
    private void onItemClick(int target, NewsBean bean, ViewHolder holder, Unit clickEvent) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(target, bean, 0, holder);
        }
    }
}

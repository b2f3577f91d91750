/*
 * Shows one card per BookBean with its title, read count, cover image, up to three stage tags and
 * a nested list of related content. Each bind builds fresh adapters for the two inner
 * RecyclerViews, so the inner lists always show the bean just bound. Tapping a card, throttled to
 * one per second, opens ReportListActivity with the bean's Id under the key "id".
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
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
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;

import kotlin.Unit;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * 报告
 */
public class ReportAdapter extends c_2<BookBean, ReportAdapter.ViewHolder> {
    /**
     * This field is replaced on every bind, so it holds the inner adapter of the row bound most
     * recently.
     */
    ReportListAdapter listAdapter;

    public ReportAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return 2131558830;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BookBean bean = data.get(position);
        holder.tv_title.setText(bean.Title);
        // The read heading is hidden when the read count is null or when there is no related
        // content; either condition alone is enough.
        if (bean.BeReadCount == null || bean.RelevantContentList.isEmpty()) {
            holder.tv_read_title.setVisibility(View.GONE);
        } else {
            holder.tv_read_title.setVisibility(View.VISIBLE);
        }
        listAdapter = new ReportListAdapter(context);
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler_view.setAdapter(listAdapter);
        listAdapter.setData(bean.RelevantContentList);
        holder.tv_size.setText(bean.BeReadCount + "人浏览");
        // Tags come from the comma-separated stage name. When the name is empty the tag list's
        // adapter is set to null, so a recycled row does not keep the previous book's tags.
        if (!TextUtils.isEmpty(bean.getStageName())) {
            TagAdapter adapter = new TagAdapter(context, 2131559094);
            holder.rv_tab.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            String[] tags = bean.getStageName().split(",");
            // Only the first three tags are shown: "A,B,C,D,E" gives A, B and C, and three or
            // fewer tags pass through unchanged.
            if (tags.length > 3) {
                String[] newTags = Arrays.stream(tags).limit(3).toArray(String[]::new);
                adapter.setData(newTags);
            } else {
                adapter.setData(tags);
            }
            holder.rv_tab.setAdapter(adapter);
        } else {
            holder.rv_tab.setAdapter(null);
        }

        // The appended query asks the image service to auto-orient the cover and fit it to a width
        // of 150; 10 is passed along with it.
        b.a().b(bean.ImageUrl + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150", holder.iv_icon, 10, null);
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> openDetails(bean, it));
    }

    /**
     * 详情
     */
    private void openDetails(BookBean bean, Unit it) {
        // The adapter's context is cast to Activity, so this throws ClassCastException unless the
        // adapter was created with an Activity.
        Router router = Router.newIntent((Activity) context);
        router.to(ReportListActivity.class);
        router.putString("id", bean.Id);
        router.launch();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_read_title;
        @BindView
        TextView tv_size;
        @BindView
        RecyclerView recycler_view;
        @BindView
        RecyclerView rv_tab;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

/*
 * Feeds a banner of news pages, where each page is a List of NewsBean shown as a vertical list
 * inside the page's RecyclerView. onCreateHolder inflates the same item_banner_recycle_list layout
 * that LiveBannerAdapter uses. onBindView attaches a new NewsAdapter holding that page's news.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.NewsBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsBannerAdapter extends BannerAdapter<List<NewsBean>, NewsBannerAdapter.RecyclerViewHolder> {
    /**
     * Context passed to each page's layout manager and NewsAdapter.
     */
    private Activity activity;

    public NewsBannerAdapter(Activity activity, List<List<NewsBean>> datas) {
        super(datas);
        this.activity = activity;
    }


    @Override
    public void onBindView(RecyclerViewHolder holder, List<NewsBean> data, int position, int size) {
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        cn.droidlover.xdroidmvp.b.a<NewsBean, NewsAdapter.ViewHolder> adapter = new NewsAdapter(activity);
        holder.recyclerView.setAdapter(adapter);
        // Each page's rows come from one sublist of the outer list, so an outer list of three
        // sublists gives three banner pages.
        adapter.setData(data);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(x -> {
        });
    }

    @Override
    public RecyclerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_banner_recycle_list, parent, false);
        return new RecyclerViewHolder(view);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recycle_view_banner);
        }
    }
}

/*
 * Feeds a banner whose pages each show a vertical list of live classes. The data is a list of
 * pages, and each page is a list of ResultBean.ItemsBean. onCreateHolder inflates
 * item_banner_recycle_list, and onBindView gives its RecyclerView a new ClassLiveListNewAdapter
 * holding that page's items.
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
import com.qd.eic.applets.model.ResultBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveBannerAdapter extends BannerAdapter<List<ResultBean.ItemsBean>, LiveBannerAdapter.RecyclerViewHolder> {
    /**
     * Context for each page's layout manager and ClassLiveListNewAdapter.
     */
    private Activity activity;

    public LiveBannerAdapter(Activity activity, List<List<ResultBean.ItemsBean>> datas) {
        super(datas);
        this.activity = activity;
    }


    @Override
    public void onBindView(RecyclerViewHolder holder, List<ResultBean.ItemsBean> data, int position, int size) {
        // The layout manager and adapter are rebuilt on every bind because the banner reuses page
        // holders, and a reused page must drop the items of the page it showed before.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        cn.droidlover.xdroidmvp.b.a<ResultBean.ItemsBean, ClassLiveListNewAdapter.ViewHolder> adapter = new ClassLiveListNewAdapter(activity);
        holder.recyclerView.setAdapter(adapter);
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

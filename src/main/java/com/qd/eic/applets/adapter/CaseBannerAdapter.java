/*
 * Feeds a banner with pages that each hold a list of case items. onCreateHolder inflates
 * item_case_banner and looks up its nested RecyclerView once. onBindView then gives that list a
 * vertical layout and a new CaseNewAdapter filled with the page's items. The Activity passed in is
 * kept as the context for both the layout manager and the nested adapter.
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

public class CaseBannerAdapter extends BannerAdapter<List<ResultBean.ItemsBean>, CaseBannerAdapter.RecyclerViewHolder> {
    private Activity activity;

    public CaseBannerAdapter(Activity activity, List<List<ResultBean.ItemsBean>> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public void onBindView(CaseBannerAdapter.RecyclerViewHolder holder, List<ResultBean.ItemsBean> data, int position, int size) {
        // A fresh layout manager and adapter are created on every bind, so a recycled page shows
        // only the items of the page now bound to it.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        final cn.droidlover.xdroidmvp.b.a<ResultBean.ItemsBean, CaseNewAdapter.ViewHolder> adapter = new CaseNewAdapter(activity);
        holder.recyclerView.setAdapter(adapter);
        // The items are handed over after the adapter is attached, so the nested list fills from
        // this one setData call.
        adapter.setData(data);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                });
    }


    @Override
    public CaseBannerAdapter.RecyclerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_banner, parent, false);
        return new CaseBannerAdapter.RecyclerViewHolder(view);
    }

    class RecyclerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public RecyclerViewHolder(View view) {
            super(view);
            this.recyclerView = view.findViewById(R.id.recyclerView);
        }
    }
}

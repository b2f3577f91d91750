/*
 * Shows MapListMapBean groups, each with a title, an icon whose path is built from img, and a
 * vertical nested list of search results drawn by a new MapListAdapter. The group's title decides
 * the nested adapter's mode. A throttled click on the group row passes position, group and holder
 * to the item-click callback when one is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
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
import com.qd.eic.applets.model.MapListMapBean;
import com.tencent.lbssearch.object.result.SearchResultObject;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MapListTitleAdapter extends c_2<MapListMapBean, MapListTitleAdapter
        .ViewHolder> {

    public MapListTitleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558729;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MapListMapBean itemData = data.get(position);
        b.a().c(holder.iv_icon, "https://img.example/img/" + itemData.img, null);
        holder.tv_title.setText(itemData.title);
        int isBusAndMtr = 0;//获取isBusAndMtr
        // Only a title equal, ignoring case, to one of the two transit category names switches the
        // nested list to mode 1; every other title keeps mode 0.
        if (itemData.title.equalsIgnoreCase("公交") || itemData.title.equalsIgnoreCase("地铁")) {
            isBusAndMtr = 1;
        }
        // A new nested adapter is created at every bind, so a reused holder never keeps another
        // group's results.
        cn.droidlover.xdroidmvp.b.a<SearchResultObject.SearchResultData, MapListAdapter.ViewHolder> mapListAdapter = new MapListAdapter(context, isBusAndMtr);
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler_view.setAdapter(mapListAdapter);
        // The results are handed over after the adapter is attached, so the nested list shows
        // exactly itemData.list for this group.
        mapListAdapter.setData(itemData.list);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> openDetail(position, itemData, holder, s));
    }

    private void openDetail(int position, MapListMapBean itemData, ViewHolder holder, Unit s) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, itemData, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.recycler_view)
        RecyclerView recycler_view;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

}

/*
 * Shows a list of ForeignBean groups, each row holding the group title followed by a colon and a
 * four-column grid of the group's child entries. Binding a row builds a fresh ForeignChildAdapter,
 * hands it bean.list and attaches it to the nested list. Clicks on the row are throttled to one
 * per second and are passed to the object from getRecItemClick when it is not null.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ForeignBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ForeignAdapter extends c_2<ForeignBean, ForeignAdapter.ViewHolder> {


    public ForeignAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ForeignBean bean = data.get(position);

        holder.tv_title.setText(bean.title + ":");
        // With four columns, a group of 10 children fills three grid rows of four, four and two
        // entries.
        holder.rv_city.setLayoutManager(new GridLayoutManager(context, 4));

        // A new child adapter is made on every bind, so a recycled row never keeps the previous
        // group's children.
        cn.droidlover.xdroidmvp.b.a<ForeignBean.ListBean, ForeignChildAdapter.ViewHolder> mAdapter = new ForeignChildAdapter(context);

        holder.rv_city.setAdapter(mAdapter);
        mAdapter.setData(bean.list);

        // throttleFirst passes the first click and drops any others within the next second;
        // position and bean are the values captured at this bind.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(it -> dispatchItemClick(position, bean, holder, it));
    }

    private void dispatchItemClick(int position, ForeignBean mapBean, ViewHolder item, Unit it) {

        // When getRecItemClick returns null the click is dropped; otherwise it receives the
        // position, the group, a fixed 0 and the holder.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, mapBean, 0, item);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558693;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_city)
        RecyclerView rv_city;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

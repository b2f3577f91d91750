/*
 * Shows the child entries of one catalogue node and marks as selected the entry whose id equals
 * selectedId, ignoring case. ReportCatalogueAdapter creates one instance per parent row and sets
 * selectedId before the data. Tapping a row, throttled to one per second, opens
 * ReportDetailsActivity with the entry's id and bookId.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.ui.activity.details.ReportDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 报告子目录
 */
public class ReportCatalogueChildAdapter extends c_2<BookBean.BookDictListBean, ReportCatalogueChildAdapter.ViewHolder> {
    /**
     * Stays null unless a caller assigns it; while it is null, no row is marked selected.
     */
    public String selectedId;

    public ReportCatalogueChildAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return 2131558832;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BookBean.BookDictListBean bean = data.get(position);
        holder.tv_title.setSelected(bean.id.equalsIgnoreCase(selectedId));
        holder.tv_title.setText(bean.title);

        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> openDetails(bean, it));
    }

    /**
     * 详情
     */
    private void openDetails(BookBean.BookDictListBean bean, Unit it) {
        // The context is cast to Activity, so this adapter needs an Activity context to open the
        // details screen.
        Router router = Router.newIntent((Activity) context);
        router.to(ReportDetailsActivity.class);
        router.putString("id", bean.id);
        router.putString("bookId", bean.bookId);
        router.launch();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

/*
 * Lists catalogue entries, each title shown with a leading " · " marker. The adapter does no
 * navigation itself. Taps on a row are throttled to one per second and go to the listener from
 * getRecItemClick with the position, the bean, 0 and the holder, so the owner decides what a tap
 * does.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.BookBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 报告目录弹窗
 */
public class ReportCatalogueChildDialogAdapter extends c_2<BookBean.BookDictListBean, ReportCatalogueChildDialogAdapter.ViewHolder> {


    public ReportCatalogueChildDialogAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return 2131558834;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        BookBean.BookDictListBean bean = data.get(position);
        // The marker is added only to the displayed text, so bean.title stays unchanged for the
        // listener.
        holder.tv_title.setText(" · " + bean.title);

        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> notifyItemClick(position, bean, holder, it));
    }

    /**
     * 条目点击回调
     */
    private void notifyItemClick(int position, BookBean.BookDictListBean bean, ViewHolder holder, Unit it) {
        // When no listener is registered, a tap is ignored.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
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

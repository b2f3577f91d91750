/*
 * Renders a two-level report table of contents. Each BookDictListBean row shows its title, an
 * expand icon and a nested ReportCatalogueChildAdapter holding its children. The open or closed
 * state is stored on the bean itself in isClose, so it survives rebinding, and selectedId must be
 * set before binding to mark the current entry on both levels. Tapping the icon toggles isClose.
 * Tapping the row toggles it too when there are children, or opens ReportDetailsActivity for an
 * entry without children. Every toggle calls notifyDataSetChanged, which rebinds all rows.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
 * 报告目录
 */
public class ReportCatalogueAdapter extends c_2<BookBean.BookDictListBean, ReportCatalogueAdapter.ViewHolder> {
    /**
     * Each bean id is compared with this value ignoring case; a null value matches nothing,
     * because equalsIgnoreCase returns false for null.
     */
    public String selectedId;

    public ReportCatalogueAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return 2131558831;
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

        // A new child adapter is created on each bind and is given selectedId before its data is
        // set.
        holder.rv_child.setLayoutManager(new LinearLayoutManager(context));
        ReportCatalogueChildAdapter itemAdapter = new ReportCatalogueChildAdapter(context);
        holder.rv_child.setAdapter(itemAdapter);
        itemAdapter.selectedId = selectedId;
        itemAdapter.setData(bean.child);
        // isClose only controls visibility; the child list is filled in either case.
        holder.rv_child.setVisibility(bean.isClose ? View.GONE : View.VISIBLE);
        // The expanded icon and a selected title appear only for an open entry with children.
        // Closed or childless entries get the other icon and a title selected only when its id
        // matches selectedId.
        if (!bean.isClose && !bean.child.isEmpty()) {
            holder.iv_icon.setImageResource(2131689589);
            holder.tv_title.setSelected(true);
        } else {
            holder.iv_icon.setImageResource(2131689873);
            holder.tv_title.setSelected(bean.id.equalsIgnoreCase(selectedId));
        }

        RxView.clicks(holder.iv_icon)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> toggleExpand(bean, it));

        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> onCatalogueClick(bean, it));
    }

    /**
     * 展开收起
     */
    private void toggleExpand(BookBean.BookDictListBean bean, Unit it) {
        // The flag lives on the bean, so the full notifyDataSetChanged redraws the icon, the
        // selection and the child visibility from it.
        bean.isClose = !bean.isClose;
        notifyDataSetChanged();
    }

    /**
     * 目录点击
     */
    private void onCatalogueClick(BookBean.BookDictListBean bean, Unit it) {
        // Entries without children open ReportDetailsActivity with their id and bookId; the cast
        // below needs an Activity context.
        if (bean.child.isEmpty()) {
            // 没有子目录，直接跳转
            Router router = Router.newIntent((Activity) context);
            router.to(ReportDetailsActivity.class);
            router.putString("id", bean.id);
            router.putString("bookId", bean.bookId);
            router.launch();
        } else {
            // 有子目录，展开或收起
            bean.isClose = !bean.isClose;
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        RecyclerView rv_child;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

/*
 * Shows a two-level catalogue of BookDictListBean entries: each row shows an entry's title above a
 * nested RecyclerView that lists that entry's child entries. Every bind builds a fresh
 * ReportCatalogueChildDialogAdapter for the nested list and gives it a click callback that
 * forwards to this adapter's own callback. A screen that registers one callback here therefore
 * hears about taps on nested entries, with the parent entry attached.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.applets.model.BookBean;

public class ReportCatalogueDialogAdapter extends c_2<BookBean.BookDictListBean, ReportCatalogueDialogAdapter.ViewHolder> {
    public ReportCatalogueDialogAdapter(Context context) {
        super(context);
    }

    public String selectedId;

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BookBean.BookDictListBean item = data.get(position);
        // Odd positions set tv_pot selected and even ones clear it, so rows 0, 1, 2, 3 go off, on,
        // off, on; clearing matters because holders are reused.
        holder.tv_pot.setSelected((position % 2) == 1);
        holder.tv_title.setText(item.title);

        // A new child adapter and layout manager are made on every bind, so a recycled row has its
        // nested list fully replaced rather than updated.
        final cn.droidlover.xdroidmvp.b.a<BookBean.BookDictListBean, ReportCatalogueChildDialogAdapter.ViewHolder> child = new ReportCatalogueChildDialogAdapter(context);
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
        holder.recycler_view.setAdapter(child);
        child.setData(item.child);
        // Clicks on a child entry are reported as clicks on the parent entry
        child.setRecItemClick(new b<BookBean.BookDictListBean, ReportCatalogueChildDialogAdapter.ViewHolder>() {
            @Override
            public void a(int position, BookBean.BookDictListBean data, int action, ReportCatalogueChildDialogAdapter.ViewHolder viewHolder) {
                super.a(position, data, action, viewHolder);
                // With no callback registered on this adapter, a nested tap goes no further.
                if (getRecItemClick() != null) {
                    // The position passed on is the nested entry's own position, since the
                    // parameter shadows the outer one; the item and holder are the parent row's,
                    // and the action is always 0.
                    getRecItemClick().a(position, item, 0, holder);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131558833;
    }


    /**
     * The fields are package-private so the ViewBinding class in the same package can assign and
     * clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView
        TextView tv_title;

        @BindView
        TextView tv_pot;

        @BindView
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

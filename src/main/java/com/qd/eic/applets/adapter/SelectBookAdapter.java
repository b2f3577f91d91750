/*
 * Lists SelectBookBean groups, each row showing an optional title above a nested vertical list of
 * its BookListCBean entries. onBindViewHolder sets the title, builds a new SelectBookCAdapter for
 * the row's inner RecyclerView and hands it bean.list. Taps on the row are throttled and forwarded
 * to the click listener.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.a;
import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.BookListCBean;
import com.qd.eic.applets.model.SelectBookBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SelectBookAdapter extends c_2<SelectBookBean, SelectBookAdapter.ViewHolder> {

    /**
     * Unlike the tag adapters, a tap does not rebind the list; it only reports the position, bean,
     * 0 and holder when a listener is set.
     */
    private void onItemClick(int position, SelectBookBean hotKeyBean, ViewHolder holder, Unit o) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, hotKeyBean, 0, holder);
        }

    }

    public SelectBookAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return 2131558858;
    }

    @Override
    public ViewHolder newViewHolder(View convertView) {

        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SelectBookBean bean = data.get(position);
        // Visibility is set in both branches because a reused holder may still be GONE from an
        // earlier row with no title; TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(bean.title)) {
            holder.tv_title.setVisibility(View.GONE);
        } else {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(bean.title);
        }

        // Each bind creates a new layout manager and inner adapter, so the nested list never keeps
        // a previous row's books.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        a<BookListCBean, SelectBookCAdapter.ViewHolder> adapter = new SelectBookCAdapter(context);

        holder.recyclerView.setAdapter(adapter);
        adapter.setData(bean.list);

        // item clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onItemClick(position, bean, holder, o));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;


        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);

        }
    }
}

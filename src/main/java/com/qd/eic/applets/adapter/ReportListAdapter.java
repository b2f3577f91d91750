/*
 * Lists related content entries by title and opens CommonDetailsActivity for a tapped entry.
 * onBindViewHolder sets the title and subscribes to row clicks. openDetails then passes the
 * entry's Id through Router. The adapter's context must be an Activity for that navigation.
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
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ReportListAdapter extends c_2<BookBean.RelevantContentList, ReportListAdapter.ViewHolder> {
    public ReportListAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BookBean.RelevantContentList item = data.get(position);
        holder.tv_title.setText(item.Title);
        // The first click opens the details, and any more clicks within one second are dropped.
        // Each bind of a row adds another subscription on its item view.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(c -> openDetails(item, c));

    }


    @Override
    public int getLayoutId() {
        return 2131558835;
    }

    /**
     * The Unit value from the click stream is ignored; only the bound entry is used.
     */
    private void openDetails(BookBean.RelevantContentList data, Unit v) {
        // The stored context is cast to Activity here, which fails for any other kind of context.
        Router router = Router.newIntent((Activity) context);
        router.to(CommonDetailsActivity.class);
        // The Id is sent under the "id" key, which the details screen reads.
        router.putString("id", data.Id);
        router.launch();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;


        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}

/*
 * Shows EnumBean items as rows with one title each and opens a details screen when a row is
 * tapped. onBindViewHolder reads the bean from the inherited data list and fills the title from
 * its Name. It also subscribes a click stream throttled to one event per second. That stream calls
 * openDetails, which routes to CommonDetailsActivity with the bean's type under the key "id".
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
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class NewsRankAdapter extends c_2<EnumBean, NewsRankAdapter.ViewHolder> {
    public NewsRankAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558753;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is captured here so the click lambda below opens the item that was bound at
        // this position.
        final EnumBean bean = data.get(position);
        holder.tv_title.setText(bean.Name);


        // Item click, limited to one per second
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openDetails(bean, clickEvent));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


    /**
     * Casts context to Activity, so the adapter has to be built with an Activity context. The "id"
     * extra carries the bean's type field, not a field named id.
     */
    private void openDetails(EnumBean bean, Unit clickEvent) {
        Router router = Router.newIntent((Activity) context);
        router.to(CommonDetailsActivity.class);
        router.putString("id", bean.type);
        router.launch();
    }
}

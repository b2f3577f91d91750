/*
 * Lists plain strings, one per row in tv_title; EAdvantagesAdapter fills it with the lines of a
 * remark. Each bind subscribes to throttled clicks on the row. A click passes the position, the
 * string, 0 and the holder to the listener from getRecItemClick when one is set.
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

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class EAdvantagesTipsAdapter extends c_2<String, EAdvantagesTipsAdapter.ViewHolder> {

    public EAdvantagesTipsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558620;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String mEAdvantagesTipsModel = data.get(position);
        // An empty string, such as one left by a blank remark line, gives a row with empty text.
        holder.tv_title.setText(mEAdvantagesTipsModel);
        // At most one click per second gets through; later taps inside that second are dropped.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onItemClick(position, mEAdvantagesTipsModel, holder, event));
    }

    private void onItemClick(int position, String mEAdvantagesTipsModel, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, mEAdvantagesTipsModel, 0, holder);
        }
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

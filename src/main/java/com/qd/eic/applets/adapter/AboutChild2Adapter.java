/*
 * Shows a list of AboutBean.Child entries, each as one underlined, anti-aliased title, and reports
 * throttled row clicks to the listener set on the adapter. onBindViewHolder fills the row from
 * data and subscribes to its clicks. handleItemClick then passes the position, the item, a tag of
 * 0 and the holder on when a listener is present. AboutCity2Adapter nests this adapter inside its
 * horizontal rows.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.AboutBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class AboutChild2Adapter extends c_2<AboutBean.Child, AboutChild2Adapter.ViewHolder> {

    public AboutChild2Adapter(Context context) {
        super(context);
    }

    private void handleItemClick(int position, AboutBean.Child item, ViewHolder holder, Unit event) {
        // Clicks that arrive before any listener is set are dropped.
        if (getRecItemClick() == null) return;
        getRecItemClick().a(position, item, 0, holder);
    }

    @Override
    public int getLayoutId() {
        return 2131558610;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AboutBean.Child item = data.get(position);
        holder.tv_title.setText(item.name);
        // setFlags replaces every paint flag with underline alone, so the next line has to switch
        // anti-aliasing back on.
        holder.tv_title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tv_title.getPaint().setAntiAlias(true);

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> handleItemClick(position, item, holder, e));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

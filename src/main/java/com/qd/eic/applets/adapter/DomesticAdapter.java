/*
 * Shows DomesticBean rows as underlined titles and forwards each row click, with the position,
 * bean and holder, to the listener from getRecItemClick. onBindViewHolder sets the text and the
 * paint flags, then subscribes to clicks throttled to one per second.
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
import com.qd.eic.applets.model.DomesticBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class DomesticAdapter extends c_2<DomesticBean, DomesticAdapter.ViewHolder> {


    public DomesticAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558681;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DomesticBean domesticBean = data.get(position);
        holder.tv_title.setText(domesticBean.title);
        // setFlags replaces every flag on the paint with the underline flag alone, so
        // anti-aliasing must be turned back on after it, as the next line does; swapping the two
        // lines would leave the text without anti-aliasing.
        holder.tv_title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tv_title.getPaint().setAntiAlias(true);
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onItemClick(position, domesticBean, holder, event));
    }

    private void onItemClick(int position, DomesticBean domesticBean, ViewHolder holder, Unit event) {
        // With no listener set, a click does nothing. The third argument is always 0.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, domesticBean, 0, holder);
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

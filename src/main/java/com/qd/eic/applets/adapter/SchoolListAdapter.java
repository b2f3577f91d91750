/*
 * Shows a single-choice list of SchoolInfoBean schools with a title and an image, and marks the
 * chosen row with a ShadowLayout. A tap goes to selectItem, which records the position, redraws
 * the list and then calls the registered callback. The selection lives only in selectedPosition,
 * so every bind reads it to decide which row gets the shadow.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.SchoolInfoBean;
import com.qd.eic.applets.widget.ShadowLayout;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SchoolListAdapter extends c_2<SchoolInfoBean, SchoolListAdapter.ViewHolder> {
    public SchoolListAdapter(Context context) {
        super(context);
    }

    /**
     * This is the position of the one highlighted row. It starts at 0, so the first row looks
     * chosen before any tap. Because it stores a position and not an item, it stays on the same
     * index if the data changes.
     */
    private int selectedPosition = 0;

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SchoolInfoBean item = data.get(position);
        holder.tv_title.setText(item.title);
        // Only the row at selectedPosition shows the ShadowLayout, and every other row hides it.
        holder.sl.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        // The image path in item.img is joined to a fixed base address.
        b.a().c(holder.iv_icon, "https://lximg.eiceducation.com.cn/img/" + item.img, null);

        // The tap is handled only if it is the first within one second. The row's bound position
        // is captured for selectItem.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(c -> selectItem(position, item, holder, c));

    }

    private void selectItem(int position, SchoolInfoBean item, ViewHolder holder, Unit v) {
        selectedPosition = position;
        // The previously selected position is not kept, so the whole list is redrawn; otherwise
        // the old row would keep its shadow.
        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            // The callback is told after the redraw is requested, with action code 0; with none
            // registered, only the highlight changes.
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558840;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;

        @BindView
        ImageView iv_icon;

        @BindView
        ShadowLayout sl;


        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }

    }

}

/*
 * Shows the CoursesBean entries held in the base class's data list as numbered rows. getLayoutId
 * and newViewHolder give the base class the row layout and its holder, and each bind fills the
 * number and the name and subscribes to the row's taps.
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
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.CourseDetailsBean;

import java.util.concurrent.TimeUnit;

/**
 * The catalogue of a course: each lesson with its 1-based number and name. A row tap only reports
 * to the item-click callback, which plays the lesson.
 */
public class CatalogueAdapter extends c_2<CourseDetailsBean.CoursesBean, CatalogueAdapter.ViewHolder> {

    public CatalogueAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_catalogue;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CourseDetailsBean.CoursesBean bean = data.get(position);
        // The number is position plus one, so the row at position 0 reads "1" and the tenth row
        // reads "10"; it follows list order, not any field of the bean.
        holder.tv_num.setText("" + (position + 1));
        holder.tv_title.setText(bean.name);
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap is reported only once.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            // With no callback registered, the tap is ignored.
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, bean, 0, holder);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_num;
        @BindView
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

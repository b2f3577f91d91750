/*
 * Shows one remark per row: head image and nick name, an optional grid of images, an icon chosen
 * by a flag, the exam type, the part of addTime before "T", and the admissionProcess text.
 * onBindViewHolder fills the holder's views and attaches a throttled tap on the whole row.
 * notifyItemClick forwards that tap to the listener from getRecItemClick, if one is set. lickMode
 * is set only by the two-argument constructor and decides whether iv_lick is shown.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.TestCenterRemarkBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class TestCenterRemarkAdapter extends c_2<TestCenterRemarkBean, TestCenterRemarkAdapter.ViewHolder> {
    /**
     * Stays 0 when the one-argument constructor is used, and then iv_lick is never made visible;
     * only the value 1 shows it.
     */
    private int lickMode;

    public TestCenterRemarkAdapter(Context context) {
        super(context);
    }

    public TestCenterRemarkAdapter(Context context, int lickMode) {
        super(context);
        this.lickMode = lickMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_test_remark;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TestCenterRemarkBean detailsBean = data.get(position);
        b.a().a(detailsBean.headImage, holder.iv_head, null);
        holder.tv_title.setText(detailsBean.nickName);
        // imageArray is a comma-separated list, so "x,y,z" gives three entries laid out in two
        // columns, which is two grid rows. When it is empty or null, the grid's adapter is removed
        // so a recycled row does not keep images from an earlier item.
        if (!TextUtils.isEmpty(detailsBean.imageArray)) {
            ImageView1Adapter imgAdapter = new ImageView1Adapter(context);
            holder.rv_image.setLayoutManager(new GridLayoutManager(context, 2));
            holder.rv_image.setAdapter(imgAdapter);
            imgAdapter.setData(detailsBean.imageArray.split(","));
        } else {
            holder.rv_image.setAdapter(null);
        }


        if (lickMode == 1) {
            holder.iv_lick.setVisibility(View.VISIBLE);
        }

        // Picks one of two fixed image URLs, depending on isEicEmpe.
        b.a().c(holder.iv_icon,detailsBean.isEicEmpe?"https://cdn.example/img/e5d7e2567ba441c2bdc6200cf38c1e02":"https://cdn.example/img/6e1b7cab14e947e0827da71b22a891f4", null);
        holder.tv_type_1.setText(detailsBean.examType);
        String addTime = detailsBean.addTime;
        // Only the text before the first "T" of addTime is shown. Without a "T", the whole value
        // is shown.
        String substring = addTime.contains("T") ? addTime.substring(0, addTime.indexOf("T")) : addTime;
        holder.tv_time.setText(substring);
        holder.tv_content.setText(detailsBean.admissionProcess);

        // throttleFirst lets only the first tap in each one-second window through, so a quick
        // double tap gives one callback. position and detailsBean are captured from this bind.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(obj -> notifyItemClick(position, detailsBean, holder, obj));
    }

    /**
     * Passes the row with 0 as the third argument. Nothing happens when no listener is set.
     */
    private void notifyItemClick(int position, TestCenterRemarkBean detailsBean, TestCenterRemarkAdapter.ViewHolder holder, Unit obj) {
        if (getRecItemClick() != null)
            getRecItemClick().a(position, detailsBean, 0, holder);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_content;
        @BindView
        TextView tv_type_1;
        @BindView
        TextView tv_time;
        @BindView
        ImageView iv_icon;
        @BindView
        ImageView iv_head;
        @BindView
        ImageView iv_lick;
        @BindView
        RecyclerView rv_image;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


}

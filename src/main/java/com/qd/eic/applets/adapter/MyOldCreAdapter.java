/*
 * Renders MyOldRecommendBean items as rows that pair the old nickname and head image with the new
 * ones, plus a date and an icon chosen by oldIsSigned. Throttled row clicks go to the listener
 * returned by getRecItemClick. The data list and context come from the superclass, and
 * newViewHolder wraps each row view in a ViewHolder bound by KnifeKit.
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
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.MyOldRecommendBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MyOldCreAdapter extends c_2<MyOldRecommendBean, MyOldCreAdapter.ViewHolder> {

    /**
     * Holds the two name TextViews, the time TextView and three ImageViews; KnifeKit.bind fills
     * them in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name_1)
        TextView tv_name_1;
        @BindView(R.id.tv_name_2)
        TextView tv_name_2;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_name_1)
        ImageView iv_name_1;
        @BindView(R.id.iv_icon_my)
        ImageView iv_icon_my;
        @BindView(R.id.iv_icon_new)
        ImageView iv_icon_new;

        public ViewHolder(View v) {
            super(v);
            KnifeKit.bind(this, v);

        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public MyOldCreAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MyOldRecommendBean data_ = data.get(position);
        holder.tv_name_1.setText(data_.oldNickName);
        holder.tv_name_2.setText(data_.newNickName);
        // Keeps only the first 10 characters of newAddTime; a 19-character value keeps 10, and a
        // null or shorter value throws.
        holder.tv_time.setText(data_.newAddTime.substring(0,10));
        // The old and new head images go through the same object from b.a(), each with null as the
        // third argument.
        b.a().a(data_.oldHeadImage, holder.iv_icon_my,null);
        b.a().a(data_.newHeadImage, holder.iv_icon_new,null);
        // oldIsSigned picks one of two resource ids. Setting it on every bind ensures that a
        // recycled row never keeps the other icon.
        holder.iv_name_1.setImageResource(data_.oldIsSigned?2131689797:2131689796);
        // The first click passes and further clicks within one second are dropped.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Unit event) -> {
                    dispatchItemClick(position, data_, holder, event);
                });
    }

    /**
     * 用于拦截点击事件，分发事件
     */
    private void dispatchItemClick(int position, MyOldRecommendBean data, ViewHolder holder, Unit event){
        // The click is ignored when no listener is set; otherwise the listener gets position,
        // bean, action 0 and holder.
        if(getRecItemClick() != null){
            getRecItemClick().a(position, data,0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558737;
    }
}

/*
 * Lists MyPrizeBean entries with name, prize, a labelled serial number and a dotted date, and
 * forwards throttled row clicks to the listener from getRecItemClick. The data list and context
 * come from the superclass. Each row view is wrapped by newViewHolder in a ViewHolder filled
 * through KnifeKit.bind.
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
import com.qd.eic.applets.model.MyPrizeBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MyPrizeAdapter extends c_2<MyPrizeBean, MyPrizeAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_prize)
        TextView tv_prize;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View v) {
            super(v);
            KnifeKit.bind(this, v);

        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public MyPrizeAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MyPrizeBean data_ = data.get(position);
        holder.tv_title.setText(data_.name);
        holder.tv_prize.setText(data_.prize);
        // The number is joined to a fixed label by string concatenation, so a null number shows as
        // the text "null".
        holder.tv_num.setText("序列号："+data_.number);
        // Takes the first 10 characters of createTime and turns every "-" into ".", so
        // "1111-22-33T44" becomes "1111.22.33". A null or shorter value throws.
        holder.tv_time.setText(data_.createTime.substring(0,10).replace("-","."));

        // Only the first click in any one-second window reaches dispatchItemClick.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Unit event) -> {
                    dispatchItemClick(position, data_, holder, event);
                });
    }

    /**
     * 用于拦截点击事件，分发事件
     */
    private void dispatchItemClick(int position, MyPrizeBean data, ViewHolder holder, Unit event){
        // The listener gets position, bean, action 0 and holder, and is skipped when none is set.
        if(getRecItemClick() != null){
            getRecItemClick().a(position, data,0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558738;
    }
}

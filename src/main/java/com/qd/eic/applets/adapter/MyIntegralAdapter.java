/*
 * Shows OrderBean records as rows of signed count, description and date, hides the divider on the
 * last row, and forwards throttled row clicks to the listener returned by getRecItemClick. The
 * data list, context and listener come from the superclass. newViewHolder wraps each row view in a
 * ViewHolder, whose fields KnifeKit.bind fills.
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
import com.qd.eic.applets.model.OrderBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MyIntegralAdapter extends c_2<OrderBean, MyIntegralAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_line)
        TextView tv_line;

        public ViewHolder(View v) {
            super(v);
            KnifeKit.bind(this, v);

        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public MyIntegralAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final OrderBean data_ = data.get(position);
        // Only a count above zero gets a leading "+": 5 shows "+5", 0 shows "0" and -3 shows "-3".
        // The selected state follows the same test, so zero is shown unselected.
        holder.tv_count.setText((data_.count>0?"+":"")+data_.count);
        holder.tv_count.setSelected(data_.count>0);
        holder.tv_title.setText(data_.desc);
        // Keeps the text before the first "T"; an addTime without a "T" is shown whole.
        holder.tv_time.setText(data_.addTime.contains("T") ? data_.addTime.substring(0, data_.addTime.indexOf("T")) : data_.addTime);
        // The divider is hidden only on the final row, and INVISIBLE keeps its space. The else
        // branch is needed because a recycled holder may still have INVISIBLE from an earlier
        // last-row bind.
        if(position == data.size()-1){
            holder.tv_line.setVisibility(View.INVISIBLE);
        }else{
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // double tap reaches dispatchItemClick once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Unit event) -> {
                    dispatchItemClick(position, data_, holder, event);
                });
    }

    /**
     * 用于拦截点击事件，分发事件
     */
    private void dispatchItemClick(int position, OrderBean data, ViewHolder holder, Unit event){
        // With no listener set the click is dropped; otherwise the listener receives position,
        // bean, action 0 and holder.
        if(getRecItemClick() != null){
            getRecItemClick().a(position, data,0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558735;
    }
}

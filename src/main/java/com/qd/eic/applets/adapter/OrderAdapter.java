/*
 * Renders one order per row: image, order number, total price, title, spec, creation time, payment
 * label and status text. Each row's text is fully reset on every bind, including an empty status,
 * so recycled rows never keep a previous order's values. Clicks are throttled to one per second
 * and passed with mode 1 to getRecItemClick()'s callback.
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
import com.qd.eic.applets.model.OrderBean;

import java.util.concurrent.TimeUnit;

public class OrderAdapter extends c_2<OrderBean, OrderAdapter.ViewHolder> {

    public OrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558799;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int _position) {
        OrderBean bean = data.get(_position);
        b.a().b(bean.goodImage, holder.iv_icon, 10, null);
        holder.tv_order.setText("订单号：" + bean.orderNumber);
        holder.tv_size.setText("" + bean.totalPrice);
        holder.tv_title.setText(bean.title);
        holder.tv_spec.setText(bean.goodsSpec);
        // Every 'T' is replaced by a space, and then the first 16 characters are kept. createTime
        // must be non-null and at least 16 characters long, or substring throws.
        holder.tv_time.setText(bean.createTime.replace("T", " ").substring(0, 16));
        // payType 11 takes the first label; 164 or 0 takes the second; any other code takes the
        // third.
        if (bean.payType == 11)
            holder.tv_type.setText("星辰币");
        else if (bean.payType == 164 || bean.payType == 0)
            holder.tv_type.setText("星辰豆");
        else
            holder.tv_type.setText("积分");
        // The free flag wins over state. Otherwise states 3 and 4 show the cancelled text, and
        // every other state shows an empty string.
        if (bean.isFree)
            holder.tv_status.setText("已免单");
        else{
            if (bean.state == 3 || bean.state == 4){
                holder.tv_status.setText("订单已取消");
            }
            else{
                holder.tv_status.setText("");
            }
        }
        // 防止快速点击。
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            if (getRecItemClick() != null)
                getRecItemClick().a(_position, bean, 1, holder);
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_order;

        @BindView
        TextView tv_title;

        @BindView
        TextView tv_size;

        @BindView
        TextView tv_spec;

        @BindView
        TextView tv_time;

        @BindView
        TextView tv_type;

        @BindView
        TextView tv_status;

        @BindView
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

/*
 * Lists OrderBean records as a signed count, a description and a date. A tap hands the row to the
 * item click listener when one is set, and does nothing else.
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

public class MyIntegral2Adapter extends c_2<OrderBean, MyIntegral2Adapter.ViewHolder> {

    public MyIntegral2Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558736;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_count)
        TextView tv_count;

        public ViewHolder(View view) {
            super(view);

            KnifeKit.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderBean bean = data.get(position);
        // Positive counts get an explicit plus, so 5 shows "+5". Negative counts carry their own
        // minus, so -3 shows "-3", and 0 shows "0".
        holder.tv_count.setText((bean.count > 0 ? "+" : "") + bean.count);
        // The selected state is true only for positive counts, so 0 and negative counts share the
        // unselected look.
        holder.tv_count.setSelected(bean.count > 0);
        holder.tv_title.setText(bean.desc);

        // Cuts at the first "T", so "yyyy-MM-ddTHH:mm" gives "yyyy-MM-dd". Without a "T", the
        // whole value is shown.
        holder.tv_time.setText(bean.addTime.contains("T") ? bean.addTime.substring(0, bean.addTime.indexOf("T")) : bean.addTime);

        // throttleFirst passes at most one tap per second, and the lambda captures this bind's
        // position and holder.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onRowClick(position, bean, holder, clickEvent));

    }

    /**
     * Without a listener, the tap is ignored.
     */
    private void onRowClick(int position, OrderBean bean, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
    }
}

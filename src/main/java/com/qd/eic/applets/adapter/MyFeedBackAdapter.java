/*
 * Lists FeedBackBean entries with a description, a date and a review status. States 1, 2 and 3
 * each pick a label, colours and whether a points line is shown. A tap first informs the item
 * click listener, if one is set, and then opens MyFeedBackDetailsActivity with the bean under the
 * key "suggestInfo".
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.FeedBackBean;
import com.qd.eic.applets.ui.activity.user.MyFeedBackDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MyFeedBackAdapter extends c_2<FeedBackBean, MyFeedBackAdapter.ViewHolder> {

    public MyFeedBackAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558734;
    }

    @Override
    public MyFeedBackAdapter.ViewHolder newViewHolder(View view) {
        return new MyFeedBackAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.ll_price)
        LinearLayout ll_price;

        public ViewHolder(View view) {
            super(view);

            KnifeKit.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeedBackBean bean = data.get(position);
        holder.tv_title.setText(bean.desc);
        // Keeps the first 10 characters, which is the date part of a value like
        // "yyyy-MM-ddTHH:mm:ss". An addTime shorter than 10 characters makes substring throw.
        holder.tv_time.setText(bean.addTime.substring(0, 10));
        // Each case sets the label, text colour, background and price row together, so a recycled
        // row keeps nothing from a different one of these three states.
        switch (bean.state) {
            // State 1 ("not reviewed") hides the points line entirely.
            case 1:
                holder.tv_status.setText("未审核");
                holder.tv_status.setTextColor(Color.parseColor("#75777E"));
                holder.tv_status.setBackground(getDrawable(2131231290));
                holder.ll_price.setVisibility(View.GONE);
                break;
            // State 2 ("approved") shows "+10" points.
            case 2:
                holder.tv_status.setText("审核通过");
                holder.tv_status.setTextColor(Color.parseColor("#0032DC"));
                holder.tv_status.setBackground(getDrawable(2131231291));
                holder.ll_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("+10");
                holder.tv_price.setTextColor(getColor(2131099692));
                break;
            // State 3 ("rejected") still shows the points line, with "+0".
            case 3:
                holder.tv_status.setText("审核驳回");
                holder.tv_status.setTextColor(Color.parseColor("#FE4500"));
                holder.tv_status.setBackground(getDrawable(2131231292));
                holder.ll_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("+0");
                holder.tv_price.setTextColor(getColor(2131099686));
                break;
        }
        // throttleFirst ignores repeat taps within one second, so a double tap opens the details
        // screen only once.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> openDetails(position, bean, holder, clickEvent));
    }

    /**
     * The listener is optional, and navigation happens whether or not one is set. context must be
     * an Activity for the Router cast.
     */
    private void openDetails(int position, FeedBackBean bean, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
        Router router = Router.newIntent((Activity) context);
        router.to(MyFeedBackDetailsActivity.class);
        router.putSerializable("suggestInfo", bean);
        router.launch();
    }
}

/*
 * Lists GoodBean goods with an image, title, subtitle, current price, an old price shown only when
 * it differs, and a payment label picked from payType. A click on a row is throttled to one per
 * second and opens ShopDetailsActivity through Router, passing the good's id as a string and its
 * payType as an int. For this the adapter's context is cast to Activity. getRecItemClick is not
 * used here.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.ui.activity.mall.ShopDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class GoodsAdapter extends c_2<GoodBean, GoodsAdapter.ViewHolder> {


    public GoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GoodBean bean = data.get(position);

        b.a().c(holder.iv_icon, bean.image, null);

        // Concatenation converts the numeric price to text before setText.
        holder.tv_size.setText("" + bean.conversionPrice);
        holder.tv_title.setText(bean.title);
        holder.tv_tips.setText(bean.subTitle);

        // the old price is only shown when it is set and differs from the current one
        if(bean.oldPrice==0||bean.oldPrice==bean.conversionPrice){
            // For example, oldPrice 0, or oldPrice 50 with conversionPrice 50, hides the group,
            // while oldPrice 80 against 50 shows 80.
            holder.ll_old.setVisibility(View.GONE);
        }else {
            holder.tv_size_o.setText("" + bean.oldPrice);
            // VISIBLE is set again because a recycled holder may have been hidden by an earlier
            // row.
            holder.ll_old.setVisibility(View.VISIBLE);
        }

        // payType 11 gets the first label, 164 or 0 gets the second, and any other value gets the
        // third.
        if (bean.payType == 11) {
            holder.tv_type.setText("星点币");
        } else if (bean.payType == 164||bean.payType == 0) {
            holder.tv_type.setText("星点豆");
        } else {
            holder.tv_type.setText("积分");
        }

        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(it -> openShopDetails( bean, it));
    }

    private void openShopDetails( GoodBean goodBean, Unit it) {

        // The cast throws ClassCastException if the adapter was built with a context that is not
        // an Activity.
        Router router = Router.newIntent((Activity) context);
        router.to(ShopDetailsActivity.class);


        // The id is sent as a string under the key id, and payType as an int under the key
        // payType.
        router.putString("id", goodBean.id + "");
        router.putInt("payType", goodBean.payType);

        router.launch();
    }

    @Override
    public int getLayoutId() {
        return 2131558698;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.tv_size_o)
        TextView tv_size_o;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.ll_old)
        LinearLayout ll_old;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

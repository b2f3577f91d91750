/*
 * Shows a user's goods as a RecyclerView list and opens a detail screen on tap. The superclass
 * supplies the row list in data, the context, and the row layout chosen through getLayoutId.
 * newViewHolder wraps each inflated row, and onBindViewHolder fills it from the GoodBean at that
 * position. Taps are throttled and routed to openShopDetails, which launches ShopDetailsActivity
 * only if the login check passes. The context is cast to Activity both for that check and for the
 * router, so the adapter needs an Activity context.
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
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class GoodsMineAdapter extends c_2<GoodBean, GoodsMineAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.ll_old)
        LinearLayout ll_old;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.tv_size_o)
        TextView tv_size_o;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_type)
        TextView tv_type;


        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

    public GoodsMineAdapter(Context context) {
        super(context);
    }

    private void openShopDetails(GoodBean goodBean, Unit clickEvent) {
        // When checkLogin returns false nothing is launched; otherwise the id is sent as text and
        // payType unchanged, so the detail screen gets the same value that picked the currency
        // label.
        if (UserManager.getInstance().checkLogin((Activity) context)) {
            Router activityRouter = Router.newIntent((Activity) context);
            activityRouter.to(ShopDetailsActivity.class);
            activityRouter.putString("id", "" + goodBean.id);
            activityRouter.putInt("payType", goodBean.payType);
            activityRouter.launch();
        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        GoodBean goodBean = data.get(i);
        b.a().c(viewHolder.iv_icon, goodBean.image, null);
        viewHolder.tv_size.setText("" + goodBean.conversionPrice);
        viewHolder.tv_title.setText(goodBean.title);
        viewHolder.tv_tips.setText(goodBean.subTitle);
        int oldPrice = goodBean.oldPrice;
        // The old-price group is hidden when oldPrice is 0 or equal to conversionPrice; for
        // example oldPrice 120 with conversionPrice 100 shows "120", while 100 and 100 hides it.
        if (oldPrice == 0 || oldPrice == goodBean.conversionPrice) {
            viewHolder.ll_old.setVisibility(View.GONE);
        } else {
            viewHolder.ll_old.setVisibility(View.VISIBLE);
            // oldPrice is an int, so it is joined to a string first; setText with a bare int would
            // be read as a string resource id.
            viewHolder.tv_size_o.setText("" + goodBean.oldPrice);
        }

        int payType = goodBean.payType;
        // payType selects the currency label: 11 gives the first label, 164 or 0 the second, and
        // any other value falls back to the third.
        if (payType == 11)
            viewHolder.tv_type.setText("示例币");
        else if (payType == 164 || payType == 0)
            viewHolder.tv_type.setText("示例豆");
        else
            viewHolder.tv_type.setText("积分");
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap opens a single detail screen.
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> openShopDetails(goodBean, clickEvent));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_mine_goods;
    }
}

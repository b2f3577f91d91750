/*
 * Shows a list of TicketBean coupons as RecyclerView rows, and opens ShoppingActivity or
 * ShopDetailsActivity when a row's button is tapped. The superclass c_2 provides the data list and
 * context. This class gives c_2 the row layout id and a ViewHolder factory, and onBindViewHolder
 * copies one TicketBean into the holder's views on every bind. During a bind, state sets the
 * texts' selected flag and chooses between iv_right and tv_btn. ticketType and discount choose the
 * URL passed with iv_type to b.a().c. The bind also subscribes tv_btn to openTicketTarget with
 * that row's item.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.TicketBean;
import com.qd.eic.applets.ui.activity.mall.ShopDetailsActivity;
import com.qd.eic.applets.ui.activity.mall.ShoppingActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class Coupon1Adapter extends c_2<TicketBean, Coupon1Adapter.ViewHolder> {

    public Coupon1Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // The same layout id as the other two adapters here, so every id in ViewHolder must exist
        // in that one layout.
        return 2131558678;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Runs on a throttled tap of tv_btn. A null or empty contentId opens ShoppingActivity with no
     * extras. Otherwise ShopDetailsActivity gets the contentId under "id" and 1 under "coupon".
     * The cast needs the adapter to be built with an Activity as its context, or it throws
     * ClassCastException.
     */
    private void openTicketTarget(TicketBean item, Unit v) {
        if (TextUtils.isEmpty(item.contentId)) {
            Router router = Router.newIntent((Activity) context);
            router.to(ShoppingActivity.class);
            router.launch();
        } else {
            Router router = Router.newIntent((Activity) context);
            router.to(ShopDetailsActivity.class);
            router.putString("id", item.contentId);
            router.putInt("coupon", 1);
            router.launch();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363244)
        TextView tv_title;
        @BindView(2131363265)
        TextView tv_type;
        @BindView(2131363238)
        TextView tv_time;
        @BindView(2131363209)
        TextView tv_size;
        @BindView(2131362945)
        TextView tv_btn;
        @BindView(2131362229)
        ImageView iv_icon;
        @BindView(2131362272)
        ImageView iv_right;
        @BindView(2131362287)
        ImageView iv_type;

        public ViewHolder(View v) {
            super(v);
            KnifeKit.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(Coupon1Adapter.ViewHolder holder, int position) {
        TicketBean item = data.get(position);
        // State 3 marks the three texts selected, and any other state clears the flag, so a reused
        // holder does not carry it over from an earlier row.
        holder.tv_title.setSelected(item.state == 3);
        holder.tv_time.setSelected(item.state == 3);
        holder.tv_type.setSelected(item.state == 3);
        // Every row gets the same icon resource here, whatever its state or type.
        holder.iv_icon.setImageResource(2131689574);
        // ticketType chooses the iv_type image: 2 and 3 each have a fixed URL, and 1 picks one by
        // discount. For types outside 1 to 3, none of these branches runs.
        if (item.ticketType == 2) {
            b.a().c(holder.iv_type,
                    "https://cdn.example/img/e42d398bc1e9439097e46481c36bd174", null);
        }
        // The count is set as text on every row, so 50 becomes "50", but only ticketType 3 leaves
        // it visible.
        holder.tv_size.setText(item.fullReductionCount + "");
        if (item.ticketType == 3) {
            b.a().c(holder.iv_type,
                    "https://cdn.example/img/558fafb3b30e426da750dd7a86d1afce", null);
            holder.tv_size.setVisibility(View.VISIBLE);
        } else {
            holder.tv_size.setVisibility(View.GONE);
        }
        if (item.ticketType == 1) {
            if (item.discount == 1) {
                b.a().c(holder.iv_type,
                        "https://cdn.example/img/e2ef84ddd64346dea075a30d973bfc1c", null);
            } else if (item.discount == 2) {
                b.a().c(holder.iv_type,
                        "https://cdn.example/img/9757ee74eead4bd18735a5509fc754f1", null);
            } else if (item.discount == 3) {
                b.a().c(holder.iv_type,
                        "https://cdn.example/img/a8ee7d652ab042749db2f6ae7632c401", null);
            } else if (item.discount == 4) {
                b.a().c(holder.iv_type,
                        "https://cdn.example/img/5ebddd81a48e4fd3bb59b234e97a8799", null);
            } else if (item.discount == 5) {
                b.a().c(holder.iv_type,
                        "https://cdn.example/img/d767599480a34e67969bb5d19847040e", null);
            } else if (item.discount == 6) {
                b.a().c(holder.iv_type,
                        "https://cdn.example/img/1db1e604c7d24de9b4c6939f1d623f68", null);
            } else if (item.discount == 7) {
                b.a().c(holder.iv_type,
                        "https://cdn.example/img/6f1d9bd4159d458a9c51308bfa92c4b1", null);
            } else if (item.discount == 8) {
                b.a().c(holder.iv_type,
                        "https://cdn.example/img/690d34de0a384caa88d366c7e00b9d37", null);
            } else if (item.discount == 9) {
                b.a().c(holder.iv_type,
                        "https://cdn.example/img/e98a9646ed754f13a62c398bfdd83a3e", null);
            } else {
                // Any discount outside 1 to 9, such as 0 or 10, takes this fallback image.
                b.a().c(holder.iv_type,
                        "https://cdn.example/img/28e71bd4675a4d55860d53a41c114930", null);
            }

        }
        holder.tv_title.setText(item.name);
        // TextUtils.isEmpty treats null and "" alike, so both get the first label.
        holder.tv_type.setText(TextUtils.isEmpty(item.contentId) ? "通用" : "仅限于限定物品");

        // Keeps the date part before "T" and swaps dashes for dots, so "yyyy-MM-ddTHH:mm:ss"
        // becomes "yyyy.MM.dd". A time without "T" is used whole, and a null one shows as empty.
        String startTime = item.startTime == null ? "" : item.startTime;
        if (startTime.contains("T")) {
            startTime = startTime.substring(0, startTime.indexOf("T"));
        }
        String endTime = item.endTime == null ? "" : item.endTime;
        if (endTime.contains("T")) {
            endTime = endTime.substring(0, endTime.indexOf("T"));
        }
        // With both times null the row reads " - ".
        holder.tv_time.setText(startTime.replace("-", ".") + " - " + endTime.replace("-", "."));

        // States 1 and 3 show iv_right with an image of their own and hide tv_btn. Any other state
        // hides iv_right and shows tv_btn.
        if (item.state == 1 || item.state == 3) {
            holder.iv_right.setVisibility(View.VISIBLE);
            holder.tv_btn.setVisibility(View.GONE);
            if (item.state == 1) {
                b.a().c(holder.iv_right,
                        "https://cdn.example/img/57334ab2e8664cf78acf462b999a7956", null);
            }
            if (item.state == 3) {
                b.a().c(holder.iv_right,
                        "https://cdn.example/img/817f601318ae4fc29ed1b377572f7788", null);
            }
        } else {
            holder.iv_right.setVisibility(View.GONE);
            holder.tv_btn.setVisibility(View.VISIBLE);
        }

        //点击跳转去使用优惠券
        RxView.clicks(holder.tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openTicketTarget(item, v));
    }
}

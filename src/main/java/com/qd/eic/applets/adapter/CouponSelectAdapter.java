/*
 * Shows TicketBean coupons for picking, and marks as picked the rows whose id equals selectedId.
 * onBindViewHolder fills each row like the other adapters here. It then shows tv_btn_c on picked
 * rows, and tv_btn on unpicked rows whose state is neither 1 nor 3. A throttled tap on tv_btn runs
 * selectItem, and one on tv_btn_c runs deselectItem. Each reports the row to the listener from
 * getRecItemClick(), updates selectedId and calls notifyDataSetChanged, so every row rebinds
 * against the new value.
 */
package com.qd.eic.applets.adapter;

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

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.TicketBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class CouponSelectAdapter extends c_2<TicketBean, CouponSelectAdapter.ViewHolder> {

    /**
     * Id of the picked coupon, or -1 for none. The constructor argument replaces the -1 default.
     * Matching is by id, so rows sharing an id are all shown as picked.
     */
    public int selectedId = -1;

    public CouponSelectAdapter(Context context, int selectedId) {
        super(context);
        this.selectedId = selectedId;
    }

    @Override
    public int getLayoutId() {
        return 2131558678;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * If a listener is set, it gets the position, the item, code 1 and the holder before the id is
     * stored. Example: with selectedId 7, tapping tv_btn on the row with id 9 sets it to 9. The
     * full rebind then shows tv_btn_c on that row, and the id-7 row returns to tv_btn unless its
     * state is 1 or 3.
     */
    private void selectItem(int position, TicketBean item, ViewHolder holder, Unit v) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 1, holder);
        }
        selectedId = item.id;
        notifyDataSetChanged();
    }

    /**
     * Reports code 2 to the listener, if set, then resets selectedId to -1, so after the rebind no
     * row shows tv_btn_c.
     */
    private void deselectItem(int position, TicketBean item, ViewHolder holder, Unit v) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 2, holder);
        }
        selectedId = -1;
        notifyDataSetChanged();
    }

    /**
     * One row's nine views, filled by KnifeKit.bind in the constructor with the same ids
     * CouponSelectAdapter$ViewHolder_ViewBinding uses, tv_btn_c included.
     */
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
        @BindView(2131362952)
        TextView tv_btn_c;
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
    public void onBindViewHolder(CouponSelectAdapter.ViewHolder holder, int position) {
        TicketBean item = data.get(position);
        // State 3 sets the selected flag on the three texts, and every other state clears it.
        holder.tv_title.setSelected(item.state == 3);
        holder.tv_time.setSelected(item.state == 3);
        holder.tv_type.setSelected(item.state == 3);
        // Unlike the other adapters here, iv_icon follows state: 3 takes one resource and every
        // other state takes the other.
        if (item.state == 3) {
            holder.iv_icon.setImageResource(2131689574);
        } else {
            holder.iv_icon.setImageResource(2131689575);
        }
        // Types 1 and 3 have fixed iv_type URLs. Types outside 1 to 3 reach none of the image
        // branches.
        if (item.ticketType == 1) {
            b.a().c(holder.iv_type,
                    "https://cdn.example/img/e42d398bc1e9439097e46481c36bd174", null);
        }
        // The count is written on every row but stays visible only for ticketType 3.
        holder.tv_size.setText(item.fullReductionCount + "");
        if (item.ticketType == 3) {
            b.a().c(holder.iv_type,
                    "https://cdn.example/img/558fafb3b30e426da750dd7a86d1afce", null);
            holder.tv_size.setVisibility(View.VISIBLE);
        } else {
            holder.tv_size.setVisibility(View.GONE);
        }
        // ticketType 2 takes the discount-keyed image. Discounts outside 1 to 9 clear it.
        if (item.ticketType == 2) {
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
                holder.iv_type.setImageDrawable(null);
            }

        }
        holder.tv_title.setText(item.name);
        // TextUtils.isEmpty treats null and "" the same, so both get the first label.
        holder.tv_type.setText(TextUtils.isEmpty(item.contentId) ? "通用" : "仅限于限定物品");

        // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy.MM.dd". A time lacking "T" is used whole, and a
        // null one shows as empty.
        String startTime = item.startTime == null ? "" : item.startTime;
        if (startTime.contains("T")) {
            startTime = startTime.substring(0, startTime.indexOf("T"));
        }
        String endTime = item.endTime == null ? "" : item.endTime;
        if (endTime.contains("T")) {
            endTime = endTime.substring(0, endTime.indexOf("T"));
        }
        // Both times null give " - ".
        holder.tv_time.setText(startTime.replace("-", ".") + " - " + endTime.replace("-", "."));

        // States 1 and 3 show iv_right with their own image and hide tv_btn. Other states show
        // tv_btn.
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
        // Runs after the state block, so it has the last word on tv_btn. The picked row shows
        // tv_btn_c, and every other row shows tv_btn unless its state is 1 or 3.
        if (selectedId == item.id) {
            holder.tv_btn_c.setVisibility(View.VISIBLE);
            holder.tv_btn.setVisibility(View.GONE);
        } else {
            holder.tv_btn_c.setVisibility(View.GONE);
            if (item.state != 1 && item.state != 3) {
                holder.tv_btn.setVisibility(View.VISIBLE);
            }
        }

        //点击选择优惠券
        RxView.clicks(holder.tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> selectItem(position, item, holder, v));
        //选择了优惠券再次点击取消优惠券
        RxView.clicks(holder.tv_btn_c).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> deselectItem(position, item, holder, v));
    }
}

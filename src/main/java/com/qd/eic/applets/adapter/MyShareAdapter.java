/*
 * Fills rows for a list of InviteBean entries with the nickname, the start of addTime, a head
 * image and a second image chosen by isSigned. Images go through b.a().c, except that a fixed
 * local resource is set when headImage is missing. A throttled click on a row passes its position
 * and bean to the listener from getRecItemClick, if one is set.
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
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.InviteBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MyShareAdapter extends c_2<InviteBean, MyShareAdapter.ViewHolder> {
    public MyShareAdapter(Context context) {
        super(context);
    }

    @Override
    public MyShareAdapter.ViewHolder newViewHolder(View view) {
        return new MyShareAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyShareAdapter.ViewHolder holder, final int position) {
        final InviteBean data = this.data.get(position);

        holder.tv_title.setText(data.nickName);
        // Keeps characters 0 to 9 of addTime, so any longer string is cut after its tenth
        // character.
        holder.tv_time.setText(data.addTime.substring(0, 10));
        b.a().c(holder.iv_name, getSignedIconUrl(data.isSigned), null);
        // Null and empty headImage both count as missing and get the fixed resource, so b.a().c is
        // not called with them.
        if (TextUtils.isEmpty(data.headImage)) {
            holder.iv_icon.setImageResource(2131689602);
        } else {
            b.a().c(holder.iv_icon, data.headImage, null);
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onItemClick(position, data, holder, o));
    }

    /**
     * Picks one of two fixed image addresses by isSigned; the chosen string is passed as is to
     * b.a().c.
     */
    private String getSignedIconUrl(boolean isSigned) {
        return isSigned ? "https://images.example/img/759b77178a52488eac1c2cc8ce35fafc"
                : "https://images.example/img/4d3b4ca0c1b14ebd900ea9a98286713f";
    }

    private void onItemClick(int position, InviteBean data, ViewHolder holder, Unit o) {
        // The null check lets rows be tapped with no listener set; the 0 and the holder are passed
        // along as given.
        if (getRecItemClick() != null)
            getRecItemClick().a(position, data, 0, holder);
    }

    @Override
    public int getLayoutId() {
        return 2131558747;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_name)
        ImageView iv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}

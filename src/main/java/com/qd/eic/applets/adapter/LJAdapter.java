/*
 * Shows EnumBean items as images. Each bind passes the item's ImageUrl, the holder's image view
 * and the value 10 to b.a().b. Taps are throttled to one per second and forwarded to the
 * item-click listener, if one is set, with the position, the EnumBean, a fixed 0 and the holder.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class LJAdapter extends c_2<EnumBean, LJAdapter.ViewHolder> {

    public LJAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return 2131558718;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final EnumBean item = data.get(position);
        // Only ImageUrl is read from the item; no other EnumBean field reaches the view.
        b.a().b(item.ImageUrl, holder.iv_icon, 10, null);
        // Subscribes again on every bind. throttleFirst passes the first tap and drops the rest
        // for one second.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEventN -> onLjItemClick(position, item, holder, clickEventN));
    }

    private void onLjItemClick(int postion, EnumBean obj, ViewHolder holder, Unit clickEventN) {
        // Without a listener, the tap is ignored.
        if (getRecItemClick() != null) {
            getRecItemClick().a(postion, obj, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

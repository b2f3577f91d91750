/*
 * Shows a list of strings, one image view per item, laid out from the id given by getLayoutId.
 * Each bind passes the string, the holder's image view and the value 10 to b.a().b. Taps are
 * throttled to one per second and forwarded to the item-click listener, if one is set.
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

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ImageView1Adapter extends c_2<String, ImageView1Adapter.ViewHolder> {

    public ImageView1Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558711;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position and item are the values at bind time, and they are what a later tap
        // reports.
        final String item = data.get(position);
        b.a().b(item, holder.iv_icon, 10, null);
        // A new click subscription is made on every bind. throttleFirst lets one tap through per
        // second.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEventN -> onImageItemClick(position, item, holder, clickEventN));
    }

    private void onImageItemClick(int postion, String obj, ViewHolder holder, Unit clickEventN) {
        // With no listener set, taps are ignored. Otherwise the listener receives the position,
        // the string, a fixed 0 and the holder.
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

/*
 * Shows the images of one guide section, each sized to its picture's aspect ratio. Binding tags
 * the row with the item id and builds an image address from a fixed base plus item.img. It then
 * cancels the holder's previous Glide target and starts a new Bitmap request whose target is kept
 * on the holder. Taps pass through a throttled subscription to the getRecItemClick listener when
 * one is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.UserGuideBean;
import com.qd.eic.applets.widget.MyRatImageView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class UserGuideChildAdapter extends c_2<UserGuideBean.ImgListBean, UserGuideChildAdapter.ViewHolder> {

    public UserGuideChildAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserGuideBean.ImgListBean item = data.get(position);
        holder.itemView.setTag(item.id);
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load("https://images.example/img/" + item.img);
        // A recycled holder may still have a request from its earlier item; clearing it first
        // stops that bitmap from landing in this row after the new one.
        if (holder.target != null) {
            Glide.with(context).clear(holder.target);
        }
        // Keeping the target on the holder is what lets the next bind of this holder find and
        // clear it.
        holder.target = builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // Size the view to the bitmap's aspect ratio
                float rat = (float) ((bitmap.getHeight() * 1.0) / ((bitmap.getWidth() * 1.0)));
                // Example: a bitmap 200 wide and 500 high gives rat 2.5, which is passed to setRat
                // before the bitmap is shown.
                holder.iv_icon.setRat(rat);
                holder.iv_icon.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // A cleared bitmap goes back to Glide for reuse, so the view must drop it.
                holder.iv_icon.setImageDrawable(null);
            }
        });

        // Clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> handleItemClick(position, item, holder, event));

    }

    private void handleItemClick(int position, UserGuideBean.ImgListBean item, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558897;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        MyRatImageView iv_icon;

        /**
         * Glide target of the current image request; it is null until the first bind and replaced
         * on each bind by onBindViewHolder.
         */
        SimpleTarget<Bitmap> target;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of image addresses, each loaded by Glide as a bitmap into a MyRatImageView. The
 * view's ratio is set from the loaded picture's height over width. Before loading, the item string
 * is stored as a view tag, and the Glide callback applies its bitmap only if the tag still holds
 * that same String. Taps are throttled and passed to the item-click listener when one is present.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.MyRatImageView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ImageViewAdapter extends c_2<String, ImageViewAdapter.ViewHolder> {

    public ImageViewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558710;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String item = data.get(position);
        // Marks the view with this item's exact String instance. Binding the holder to another
        // item replaces the tag.
        holder.iv_icon.setTag(R.id.iv_icon, item);
        // Uses the adapter's context from the superclass, so the request follows that context.
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
        builder.load(item);
        // A SimpleTarget is not tied to the view, so a late result can still arrive after a
        // rebind. The tag check below discards it.
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // A reference comparison: even equal text held in a different String object is
                // rejected.
                if (holder.iv_icon.getTag(R.id.iv_icon) != item) {
                    return;
                }
                // Example: an image 600 wide and 900 high gives 1.5.
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                holder.iv_icon.setRat(rat);
                holder.iv_icon.setImageBitmap(resource);

            }
        });
        // Adds a click subscription on every bind, letting at most one tap through per second.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEventN -> onImageViewItemClick(position, item, holder, clickEventN));
    }

    private void onImageViewItemClick(int postion, String obj, ViewHolder holder, Unit clickEventN) {
        // Nothing happens when no listener is set. Otherwise the listener gets the position, the
        // address, a fixed 0 and the holder.
        if (getRecItemClick() != null) {
            getRecItemClick().a(postion, obj, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        MyRatImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

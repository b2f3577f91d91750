/*
 * Feeds a banner of full-size images whose items may be of any type. onCreateHolder builds a bare
 * ImageView sized to the page. onBindView hands that view, together with the text toText derives
 * from the item, to b.a().c, and a click passes the item back through onSelected. The class is
 * abstract and implements ItemCallback without defining toText or onSelected itself, so those come
 * from a subclass or the interface.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.e.b;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.listener.ItemCallback;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class ImageBannerAdapter extends BannerAdapter<Object, ImageBannerAdapter.ImageViewHolder> implements ItemCallback {
    public ImageBannerAdapter(Activity activity, List datas) {
        super(datas);
    }


    @Override
    public void onBindView(ImageViewHolder holder, Object data, int position, int size) {
        b.a().c(holder.imageView, toText(data), null);
        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap calls onSelected once.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(x -> {
            handleClick(data, x);
        });
    }

    private void handleClick(Object data, Unit x) {
        onSelected(data);
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the image to fill both width and height without keeping its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageViewHolder(imageView);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}

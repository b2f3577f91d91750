/*
 * Feeds a banner with image names, each appended to a fixed base URL and loaded by Glide as a
 * bitmap. The bitmap's height-to-width ratio is given to the MyRatImageView before the image is
 * shown. Each holder counts its binds, so a load that finishes after the holder was rebound
 * changes nothing.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.MyRatImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageStrHAdapter extends BannerAdapter<String, ImageStrHAdapter.BannerViewHolder> {
    private Activity activity;

    public ImageStrHAdapter(Activity activity, List<String> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558712, parent, false));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        MyRatImageView iv_icon;
        /**
         * Bind generation, raised on every onBindView. A load result is applied only if the number
         * it captured is still the current one.
         */
        int bindCount;

        public BannerViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // Glide.with(activity) ties the request to that activity's lifecycle.
        RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap();
        builder.load("https://images.example/img/" + data);
        // Example: the first bind captures 1. If the holder is rebound before that load ends, the
        // count becomes 2, and the first callback returns early at the check below.
        final int bind = ++holder.bindCount;
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if (bind != holder.bindCount) {
                    return;
                }
                // Height over width as a float. For example, an image 800 wide and 400 high gives
                // 0.5, which is set on the view before the bitmap itself.
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                holder.iv_icon.setRat(rat);
                holder.iv_icon.setImageBitmap(resource);
            }
        });
    }
}

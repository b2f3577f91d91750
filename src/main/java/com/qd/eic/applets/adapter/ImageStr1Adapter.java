/*
 * Feeds a banner carousel with ImageVideoBean items, where type 1 marks a video and any other type
 * marks a plain image. onBindView sends video items to loadVideoFrame, which reads the first frame
 * off the UI thread and hands it back through the view. onBindView shows the play badge for videos
 * only. It also wires a throttled click that opens VideoActivity for videos, using the activity
 * kept from the constructor.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ImageVideoBean;
import com.qd.eic.applets.ui.activity.VideoActivity;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageStr1Adapter extends BannerAdapter<ImageVideoBean, ImageStr1Adapter.BannerViewHolder> {
    /**
     * Used only as the starting context for VideoActivity.
     */
    private Activity activity;

    public ImageStr1Adapter(Activity activity, List<ImageVideoBean> datas) {
        super(datas);
        this.activity = activity;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_video)
        ImageView iv_video;

        public BannerViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, itemView);
        }
    }

    private void playVideo(ImageVideoBean item, Unit clickEvent) {
        // Only type 1 opens the player; taps on other items do nothing.
        if (item.type == 1) {
            VideoActivity.start(activity, item.url);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558713, parent, false));
    }

    /**
     * Fetches and decodes the frame on a background thread and sets it on the UI thread, only if
     * the view is still bound to this video. If no frame is decoded, the view stays empty.
     */
    public void loadVideoFrame(String videoPath, ImageView imageView) {
        // The tag records which video this view should now show. A later bind overwrites it, so
        // the posted callback below drops a frame that finished for an older path.
        imageView.setTag(R.id.iv_icon, videoPath);
        // Clears the old picture at once, so a recycled view does not show another item's image
        // while the frame decodes.
        imageView.setImageDrawable(null);
        new Thread(() -> {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            Bitmap bitmap = null;
            try {
                media.setDataSource(videoPath, new HashMap<String, String>()); //data  source  is  url  .
                // Requests the frame at time zero. The call may return null, which leaves bitmap
                // null and the view empty.
                bitmap = media.getFrameAtTime(0);
            } catch (IllegalArgumentException e) {

            } finally {
                // Runs whether or not decoding failed, so the retriever is always released. The
                // catch is there because release declares IOException.
                try { media.release(); } catch (java.io.IOException e) { }
            }
            // Copied into a final local so the lambda posted to the UI thread can capture it.
            final Bitmap frame = bitmap;
            imageView.post(() -> {
                // This is an identity comparison against the same String reference stored above.
                // It holds only while no later bind has replaced the tag, either with another
                // video path or with null for an image item.
                if (frame != null && imageView.getTag(R.id.iv_icon) == videoPath) {
                    imageView.setImageBitmap(frame);
                }
            });
        }).start();
    }

    @Override
    public void onBindView(BannerViewHolder holder, ImageVideoBean data, int position, int size) {
        holder.iv_icon.setScaleType(ImageView.ScaleType.FIT_XY);
        if (data.type == 1) {
            loadVideoFrame(data.url, holder.iv_icon);
        } else {
            // Clears any video tag, so a frame still decoding for this view's previous video item
            // is dropped instead of covering this image.
            holder.iv_icon.setTag(R.id.iv_icon, null);
            b.a().c(holder.iv_icon, data.url, null);
        }
        // GONE rather than INVISIBLE removes the badge from layout entirely for image items.
        holder.iv_video.setVisibility(data.type == 1 ? View.VISIBLE : View.GONE);
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap opens VideoActivity once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEventN -> playVideo(data, clickEventN));
    }
}

/*
 * Shows a list of media URL strings as tiles, choosing the rendering by mediaType, which is fixed
 * at construction. With mediaType 1 each tile is a video: Glide draws the first frame and iv_video
 * is made visible. Other values pass the URL to b.a().c. A throttled tap reports the item to the
 * object from getRecItemClick(), if any, and then opens VideoActivity or ImageActivity with that
 * URL; the context must be an Activity.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.ImageActivity;
import com.qd.eic.applets.ui.activity.VideoActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SuggestDetailsAdapter extends c_2<String, SuggestDetailsAdapter.ViewHolder> {

    /**
     * 1 selects the video path in both binding and clicks; every other value is handled as an
     * image.
     */
    int mediaType = 0;

    public SuggestDetailsAdapter(Context context, int mediaType) {
        super(context);
        this.mediaType = mediaType;
    }

    @Override
    public int getLayoutId() {
        return 2131558877;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        String url = data.get(i);
        if (mediaType == 1) {
            RequestManager requestManager = com.bumptech.glide.Glide.with(context);
            // frame(0L) asks Glide for the frame at time zero, so a video URL yields a still
            // thumbnail cropped to fill the view.
            requestManager.applyDefaultRequestOptions(new RequestOptions().frame(0L).centerCrop());
            requestManager.load(url).into(holder.iv_img);
            holder.iv_video.setVisibility(View.VISIBLE);
        } else {
            // This branch leaves iv_video's visibility unchanged.
            b.a().c(holder.iv_img, url, null);
        }
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onItemClicked(i, url, holder, event));
    }

    /**
     * The listener, if any, is called before the activity starts, with 0 as third argument for
     * every item.
     */
    private void onItemClicked(int position, String path, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, path, 0, holder);
        }
        if (mediaType == 1) {
            VideoActivity.start((Activity) context, path);
        } else {
            ImageActivity.start((Activity) context, path);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_video)
        ImageView iv_video;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

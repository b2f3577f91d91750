/*
 * Lays out one video player per row, with a thumbnail and the item's video URL, sized from a width
 * and a margin ratio that the caller supplies. setItemWidth and setMarginRatio must be called
 * before rows are bound. Until then both are 0.0, which gives the player zero width, zero height
 * and zero top margin.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ExamTrainingBean;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频列表
 */
public class VideoListAdapter extends c_2<ExamTrainingBean.VideoBean, VideoListAdapter.ViewHolder> {

    double itemWidth;

    double marginRatio;

    public VideoListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558902;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ExamTrainingBean.VideoBean item = data.get(position);
        // The show type is set through a static call on the player class rather than on this row's
        // player, and it is set again on every bind.
        GSYVideoType.setShowType(1);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.jz_video.getLayoutParams();
        // Width is 0.83 of itemWidth and height is 0.5625 of that product, each truncated to int:
        // an itemWidth of 1000 gives 830 wide and 466 high (466.875 truncated). The top margin
        // scales item.top, so a marginRatio of 0.5 with a top of 200 gives 100.
        layoutParams.width = (int) (itemWidth * 0.83);
        layoutParams.height = (int) (itemWidth * 0.83 * 0.5625);
        layoutParams.topMargin = (int) (marginRatio * item.top);
        holder.jz_video.setLayoutParams(layoutParams);

        // A new thumbnail view is created on every bind rather than taken from the holder.
        ImageView thumbImageView = new ImageView(context);
        b.a().c(thumbImageView, item.image, null);

        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.jz_video.setThumbImageView(thumbImageView);

        holder.jz_video.setUp(item.videoUrl, true, "");

        // 隐藏返回按钮
        holder.jz_video.getBackButton().setVisibility(View.GONE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.jz_video) StandardGSYVideoPlayer jz_video;


        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

    public void setMarginRatio(double marginRatio) {
        this.marginRatio = marginRatio;
    }

    public void setItemWidth(double itemWidth) {
        this.itemWidth = itemWidth;
    }
}

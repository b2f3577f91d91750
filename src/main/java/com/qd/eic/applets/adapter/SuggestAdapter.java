/*
 * Shows picked media as thumbnails, followed by one extra add cell while fewer than maxCount items
 * are held. getItemCount adds that extra position and getItemViewType marks index data.size() as
 * the add cell. onBindViewHolder then shows either the add panel or the thumbnail, delete icon and
 * duration label. Clicks are throttled to one per second; add and delete go to the object from
 * getRecItemClick(), and preview opens PictureSelector on the context, which must be an Activity
 * or the cast throws.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.qd.eic.applets.R;
import com.qd.eic.applets.common.AppUtils;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SuggestAdapter extends c_2<LocalMedia, SuggestAdapter.ViewHolder> {


    /**
     * Limits only the add cell: once data holds this many items no add cell is offered, but a
     * longer list is still shown in full.
     */
    private int maxCount = 3;

    /**
     * Handed on unchanged as the third argument of add clicks; delete clicks pass 0 in that place.
     */
    private int mode;

    public SuggestAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }


    @Override
    public int getLayoutId() {
        return 2131558876;
    }

    @Override
    public SuggestAdapter.ViewHolder newViewHolder(View view) {
        return new SuggestAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SuggestAdapter.ViewHolder holder, final int position) {

        // Each row type sets all three widgets, so a recycled holder that last showed the other
        // type never keeps its old widgets visible.
        holder.iv_del.setVisibility(getItemViewType(position) == 2 ? View.VISIBLE : View.GONE);
        holder.iv_img.setVisibility(getItemViewType(position) == 2 ? View.VISIBLE : View.GONE);
        holder.rl_add.setVisibility(getItemViewType(position) == 1 ? View.VISIBLE : View.GONE);
        if (getItemViewType(position) == 1) {
            RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onAddClick(position, holder, event));
        } else {
            // Reached only for indexes below data.size(), so get is never called with the add
            // cell's index.
            LocalMedia media = data.get(position);
            String path;
            if (!media.isCut() && !media.isCompressed()) {
                path = media.getPath();
            } else {
                // cropped or compressed media is shown from its compressed file
                path = media.getCompressPath();
            }
            com.bumptech.glide.Glide.with(context)
                    .load(path)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.iv_img);

            // The label is visible only for video picks, yet its text is set for every media row.
            holder.tv_duration.setVisibility(media.getChooseModel() == com.luck.picture.lib.config.PictureMimeType.ofVideo() ?
                    View.VISIBLE : View.GONE);
            holder.tv_duration.setText(AppUtils.formatDuration(media.getDuration()));
            // The delete icon and the row itself get separate throttled subscriptions, so tapping
            // the icon reports a delete while tapping elsewhere on the row opens the preview.
            RxView.clicks(holder.iv_del).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(event -> onDeleteClick(position, media, holder, event));
            RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(event -> onPreviewClick(media, path, position, event));
        }
    }

    /**
     * Reports the tapped media with 0 as third argument; this adapter does not remove anything
     * from data itself, and nothing happens when no listener is set.
     */
    private void onDeleteClick(int position, LocalMedia localMedia, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, localMedia, 0, holder);
        }
    }

    /**
     * Passes null as the item because the add cell has no media, with mode as third argument;
     * without a listener the tap is ignored.
     */
    private void onAddClick(int position, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, null, mode, holder);
        }
    }

    /**
     * Videos play from the same path chosen for the thumbnail, so cropped or compressed videos
     * play their compressed file. Images open a preview of the whole data list starting at the
     * tapped position.
     */
    private void onPreviewClick(LocalMedia media, String path, int position, Unit event) {
        if (media.getChooseModel() == com.luck.picture.lib.config.PictureMimeType.ofVideo()) {
            PictureSelector.create((Activity) context)
                    .externalPictureVideo(path);
        } else {
            PictureSelector.create((Activity) context)
                    .externalPicturePreview(position, data, 0);
        }
    }

    /**
     * True only for the index one past the last item, which exists only when getItemCount added
     * the add cell. With 2 items, positions 0 and 1 are media and 2 is the add cell.
     */
    private boolean isLastPosition(int position) {
        return position == data.size();
    }

    @Override
    public int getItemCount() {
        // Examples: 0 items give 1 (the add cell alone), 2 give 3, 3 give 3 and 5 give 5.
        int count = data.size();
        if (count < maxCount) {
            return count + 1;
        }
        return data.size();
    }

    // 1 is the trailing "add" cell, 2 a picked media item
    @Override
    public int getItemViewType(int i){
        if (isLastPosition(i)) {
            return 1;
        } else {
            return 2;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_add)
        RelativeLayout rl_add;
        @BindView(R.id.iv_del)
        ImageView iv_del;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_duration)
        TextView tv_duration;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);

        }
    }
}

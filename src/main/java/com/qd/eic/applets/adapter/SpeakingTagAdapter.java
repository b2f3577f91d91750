/*
 * Adapter that shows a list of strings as tags and picks each row's layout from the tag text, or
 * uses one fixed layout when viewMode is 1. getItemViewType turns the text into a type, c turns
 * the type into a layout id, d wraps the inflated view in a ViewHolder, and onBindViewHolder fills
 * the title. A click on a row is throttled, then passed to the item-click listener with tag 0.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 口语标签
 */
public class SpeakingTagAdapter extends b<String, SpeakingTagAdapter.ViewHolder> {


    /**
     * Leaves viewMode at 0, so the layout follows the item type.
     */
    public SpeakingTagAdapter(Context context) {
        super(context);
    }

    int viewMode;

    public SpeakingTagAdapter(Context context, int viewMode) {
        super(context);
        this.viewMode = viewMode;
    }

    // 布局由显示模式和条目类型决定
    @Override
    public int c(int viewtype) {
        // Mode 1 gives every row the same layout as type 3.
        if (viewMode == 1) {
            return 2131559092;
        }
        switch (viewtype) {
            case 2:
                return 2131559091;
            case 3:
                return 2131559092;
            case 4:
                return 2131559093;
        }
        // Reached for type 1 ("新题") and for any type not listed above.
        return 2131559090;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: "旧题" gives type 2, and c(2) then picks 2131559091 unless viewMode is 1. Text
        // that matches none of the three strings gets type 3.
        String itemTxt = data.get(position);
        if (itemTxt.equalsIgnoreCase("新题")) {
            return 1;
        } else if (itemTxt.equalsIgnoreCase("旧题")) {
            return 2;
        } else if (itemTxt.equalsIgnoreCase("范文")) {
            return 4;
        } else {
            return 3;

        }
    }


    @Override
    public ViewHolder d(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SpeakingTagAdapter.ViewHolder viewHolder, final int position) {
        final String itemTxt = data.get(position);
        viewHolder.tv_title.setText(itemTxt);

        // Only the first click in each one-second window gets through.
        RxView.clicks(viewHolder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ce -> notifyItemClick(position, itemTxt, viewHolder, ce));
    }

    private void notifyItemClick(int position, String itemTxt, ViewHolder viewHolder, Unit v) {
        if (getRecItemClick() != null)
            getRecItemClick().a(position, itemTxt, 0, viewHolder);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

/*
 * Shows string tags, styling each by whether its text contains "UKVI". Matching tags get one text
 * colour and background drawable, and all others get a second pair. A layout id of 0 falls back to
 * the default row layout.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.qd.eic.applets.R;

public class TagTestAdapter extends c_2<String, TagTestAdapter.ViewHolder> {

    int customLayoutId = 0;

    public TagTestAdapter(Context context, int customLayoutId) {
        super(context);
        this.customLayoutId = customLayoutId;
    }

    @Override
    public int getLayoutId() {
        return customLayoutId == 0 ? 2131559089 : customLayoutId;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        String title = data.get(i);
        holder.tv_title.setText(title);
        // contains is case-sensitive, so "ukvi" takes the non-matching style, and a null entry
        // throws here. The same test picks both colour and background, so the two always agree for
        // a tag.
        holder.tv_title.setTextColor(Color.parseColor(title.contains("UKVI") ? "#5D7EF8" : "#F22D60"));
        holder.tv_title.setBackground(getDrawable(
                title.contains("UKVI") ?
                        2131230863 : 2131230862));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

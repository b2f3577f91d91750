/*
 * Holds the icon, size and title views of one banner row of ActiveMannerAdapter. The fields are
 * assigned by ActiveMannerAdapter$BannerViewHolder_ViewBinding, not by this protected constructor,
 * which only passes itemView to RecyclerView.ViewHolder.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

class ActiveMannerAdapter$BannerViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_title)
    TextView tv_title;

    protected ActiveMannerAdapter$BannerViewHolder(View itemView) {
        super(itemView);
    }
}

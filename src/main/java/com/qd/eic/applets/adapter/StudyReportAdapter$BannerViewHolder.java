/*
 * ViewHolder with a title, a size text, a reading title, a nested list and an icon view, each
 * marked for ButterKnife binding. StudyReportAdapter$BannerViewHolder_ViewBinding assigns these
 * five fields.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

class StudyReportAdapter$BannerViewHolder extends RecyclerView.ViewHolder {

    @BindView
    TextView tv_title;

    @BindView
    TextView tv_size;

    @BindView
    TextView tv_read_title;

    @BindView
    RecyclerView recycler_view;

    @BindView
    ImageView iv_icon;

    protected StudyReportAdapter$BannerViewHolder(View itemView) {
        super(itemView);
    }
}

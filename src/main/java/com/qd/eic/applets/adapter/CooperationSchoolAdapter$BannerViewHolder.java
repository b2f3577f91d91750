/*
 * Holds five view fields for a banner row, including a nested RecyclerView. The constructor only
 * passes itemView up, and CooperationSchoolAdapter$BannerViewHolder_ViewBinding assigns the
 * fields.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

class CooperationSchoolAdapter$BannerViewHolder extends RecyclerView.ViewHolder {
  @BindView
  TextView tv_qs;

  @BindView
  TextView tv_title;

  @BindView
  TextView tv_title_remark;

  @BindView
  ImageView iv_icon;

  @BindView
  RecyclerView recycler_view;

  protected CooperationSchoolAdapter$BannerViewHolder(View itemView) {
    super(itemView);
  }
}

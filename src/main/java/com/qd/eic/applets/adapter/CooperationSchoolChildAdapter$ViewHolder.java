/*
 * Holds the single title view of a child row; the constructor only passes itemView up, so the
 * matching binding class sets tv_title.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class CooperationSchoolChildAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView
  TextView tv_title;

  protected CooperationSchoolChildAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}

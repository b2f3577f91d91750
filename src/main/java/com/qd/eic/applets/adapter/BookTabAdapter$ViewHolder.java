/*
 * Row holder with a title field and an icon field. Its constructor binds nothing and leaves the
 * fields to the matching ViewBinding class.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class BookTabAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView
  TextView tv_title;

  @BindView
  ImageView iv_icon;

  protected BookTabAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}

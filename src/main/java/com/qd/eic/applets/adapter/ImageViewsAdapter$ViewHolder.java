/*
 * Holds one MyRatImageView field for an item. The constructor does not bind it, so iv_icon stays
 * null until a binding such as ImageViewsAdapter$ViewHolder_ViewBinding fills it.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;
import com.qd.eic.applets.widget.MyRatImageView;

public class ImageViewsAdapter$ViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_icon)
  MyRatImageView iv_icon;

  protected ImageViewsAdapter$ViewHolder(View itemView) {
    super(itemView);
  }
}

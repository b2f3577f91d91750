/*
 * Holds the icon and title views of one row; SelectImageAdapter$ViewHolder_ViewBinding fills these
 * fields by id and clears them on unbind.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class SelectImageAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView
    ImageView iv_icon;
    @BindView
    TextView tv_title;

    protected SelectImageAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

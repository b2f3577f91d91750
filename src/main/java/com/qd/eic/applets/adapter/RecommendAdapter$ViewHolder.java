/*
 * Holds the title, name, product name and icon views of one recommendation row. The constructor
 * performs no view lookup of its own, so the fields stay null until a binding fills them. Because
 * the constructor is protected, only this package and subclasses can create holders.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

/**
 * View fields for recommendation rows. These fields are set only through
 * RecommendAdapter$ViewHolder_ViewBinding.
 */
public class RecommendAdapter$ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        protected RecommendAdapter$ViewHolder(View itemView) {
            super(itemView);
        }

    }

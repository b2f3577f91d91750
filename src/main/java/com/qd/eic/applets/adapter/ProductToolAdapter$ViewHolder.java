/*
 * Holds an icon and a title view for one tool row; the protected constructor only hands the view
 * to RecyclerView.ViewHolder and binds nothing itself.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class ProductToolAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView
    ImageView iv_icon;
    @BindView
    TextView tv_title;
    /**
     * Both fields stay null until the ViewBinding sets them.
     */
    protected ProductToolAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

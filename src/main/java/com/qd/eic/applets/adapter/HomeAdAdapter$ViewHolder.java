/*
 * Holds a row's title text, icon image and a nested RecyclerView, rv_tag. The constructor only
 * calls super, leaving the three fields to HomeAdAdapter$ViewHolder_ViewBinding.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class HomeAdAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;

    protected HomeAdAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

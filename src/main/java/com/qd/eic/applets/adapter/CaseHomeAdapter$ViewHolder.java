/*
 * Holds an icon view and a title view for a row. The constructor binds nothing, so both fields
 * stay null until CaseHomeAdapter$ViewHolder_ViewBinding fills them.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class CaseHomeAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView
    ImageView iv_icon;
    @BindView
    TextView tv_title;

    protected CaseHomeAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

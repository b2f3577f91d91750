/*
 * Holds the tv_title and tv_title_en views of one row; its constructor binds nothing, so both stay
 * null until DomesticDetailAdapter$ViewHolder_ViewBinding assigns them.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class DomesticDetailAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView
    TextView tv_title;
    @BindView
    TextView tv_title_en;

    protected DomesticDetailAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

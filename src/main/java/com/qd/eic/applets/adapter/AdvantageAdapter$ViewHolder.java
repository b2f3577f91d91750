/*
 * Holds the single title text view for a row; the field is declared with its view id, but the
 * constructor only passes the view on to RecyclerView.ViewHolder.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

//自定义布局
public class AdvantageAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Only the binding class fills tv_title.
     */
    protected AdvantageAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

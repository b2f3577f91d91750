/*
 * Holds the views of one goods row, each tied to a layout id by @BindView: an icon, title, tips
 * and type texts, a current price and an old-price group with its own price text.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class GoodsEAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.ll_old)
    LinearLayout ll_old;

    @BindView(R.id.tv_size)
    TextView tv_size;

    @BindView(R.id.tv_size_o)
    TextView tv_size_o;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_type)
    TextView tv_type;

    /**
     * Only hands the row view to RecyclerView.ViewHolder; the annotated fields stay null until a
     * binding such as GoodsEAdapter$ViewHolder_ViewBinding assigns them.
     */
    protected GoodsEAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

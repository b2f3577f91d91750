/*
 * Holds the tv_title, tv_tag, tv_time, tv_line and iv_icon views of one row. The constructor only
 * calls super, so HistoryNewAdapter$ViewHolder_ViewBinding must assign these annotated fields
 * before use.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class HistoryNewAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_line)
    TextView tv_line;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    protected HistoryNewAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Holds an icon, a tag list and two text views marked for view binding; the constructor only
 * passes the item view up, so the fields stay null until CaseNewMoreAdapter$ViewHolder_ViewBinding
 * fills them.
 */
package com.qd.eic.applets.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

public class CaseNewMoreAdapter$ViewHolder extends RecyclerView.ViewHolder {

    //图标
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    //标签
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;

    //内容
    @BindView(R.id.tv_content)
    TextView tv_content;

    //标题
    @BindView(R.id.tv_title)
    TextView tv_title;

    protected CaseNewMoreAdapter$ViewHolder(View itemView) {
        super(itemView);
    }
}

package com.qd.eic.applets.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.applets.R;

//自定义布局
public class AdvantageAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * No view is passed in. Only the binding class fills tv_title.
     */
    protected AdvantageAdapter$ViewHolder() {
        super(null);
    }
}

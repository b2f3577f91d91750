/*
 * Shows a list of strings as grid cells in a text color picked by subject type; CaseKpAdapter uses
 * it for the after-training score row. The type is fixed at construction, so every cell of one
 * adapter gets the same color.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

public class CaseKpChild2Adapter extends c_2<String, CaseKpChild2Adapter.ViewHolder> {
    /**
     * Expected to be 44 to 49; any other value leaves the text color as the layout or an earlier
     * binding set it.
     */
    private int subjectType;

    public CaseKpChild2Adapter(Context context, int subjectType) {
        super(context);
        this.subjectType = subjectType;
    }

    @Override
    public int getLayoutId() {
        return 2131558642;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        String listBean = data.get(position);
        viewHolder.tv_title.setText(listBean);

        // The checks are separate ifs, but at most one matches because the values differ. Each
        // passes a #RRGGBB string, a form Color.parseColor accepts.
        if (subjectType == 44) {
            viewHolder.tv_title.setTextColor(Color.parseColor("#FF0659"));
        }
        if (subjectType == 45) {
            viewHolder.tv_title.setTextColor(Color.parseColor("#0032DC"));
        }
        if (subjectType == 46) {
            viewHolder.tv_title.setTextColor(Color.parseColor("#FE4500"));
        }
        if (subjectType == 47) {
            viewHolder.tv_title.setTextColor(Color.parseColor("#3EBA8B"));
        }
        if (subjectType == 48) {
            viewHolder.tv_title.setTextColor(Color.parseColor("#1EC1AF"));
        }
        if (subjectType == 49) {
            viewHolder.tv_title.setTextColor(Color.parseColor("#7314B4"));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

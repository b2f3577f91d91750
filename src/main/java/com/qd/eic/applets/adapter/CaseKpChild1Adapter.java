/*
 * Shows a list of strings as grid cells; CaseKpAdapter uses it for the header and before-training
 * rows. Each cell sets its text, and the divider view is hidden for the first cell only.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

public class CaseKpChild1Adapter extends c_2<String, CaseKpChild1Adapter.ViewHolder> {
    public CaseKpChild1Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558641;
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

        // Position 0 holds the row label, so it gets no divider. Both branches set visibility
        // because a recycled holder may come from another position.
        if (position == 0) {
            viewHolder.tv_line.setVisibility(View.GONE);
        } else {
            viewHolder.tv_line.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_line;
        @BindView
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

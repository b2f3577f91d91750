/*
 * Shows a list of strings, each as its row's title text, with no click handling. The row layout is
 * either a fixed default or the one given to the second constructor.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.qd.eic.applets.R;

public class TagAdapter extends c_2<String, TagAdapter.ViewHolder> {

    /**
     * 0 means no custom layout was given; any other value is returned by getLayoutId instead of
     * the default.
     */
    int customLayoutId = 0;

    public TagAdapter(Context context) {
        super(context);
    }

    public TagAdapter(Context context, int customLayoutId) {
        super(context);
        this.customLayoutId = customLayoutId;
    }

    @Override
    public int getLayoutId() {
        // Passing 0 to the two-argument constructor gives the same result as the one-argument
        // constructor.
        return customLayoutId == 0 ? 2131559089 : customLayoutId;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        String title = data.get(i);
        holder.tv_title.setText(title);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

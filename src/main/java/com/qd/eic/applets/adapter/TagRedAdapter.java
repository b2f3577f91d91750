/*
 * Shows a list of strings, each as the title text of a row in one fixed layout. There is no click
 * handling, selection or choice of layout.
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

public class TagRedAdapter extends c_2<String, TagRedAdapter.ViewHolder> {
    public TagRedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131559095;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Entries are shown verbatim, with no formatting or trimming.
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

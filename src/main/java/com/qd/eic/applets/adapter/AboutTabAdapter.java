/*
 * Renders EnumBean entries as single-selection rows, where the selected entry is found by Id, not
 * by position. selectedId starts at 1. A click stores the clicked item's Id, rebinds every row
 * through notifyDataSetChanged and only then tells the listener. onBindViewHolder compares each
 * item's Id with selectedId to set the title's selected state and to show or hide tv_line.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class AboutTabAdapter extends c_2<EnumBean, AboutTabAdapter.ViewHolder> {

    /**
     * Because this is matched against EnumBean.Id, two entries with the same Id would both show as
     * selected. If no entry has Id 1, nothing is selected at first.
     */
    private int selectedId = 1;

    public AboutTabAdapter(Context context) {
        super(context);
    }

    private void handleItemClick(EnumBean item, int position, ViewHolder holder, Unit event) {
        selectedId = item.Id;
        // The selection is stored and redrawn before the listener check, so it changes even with
        // no listener set. For example, tapping the Id 3 row while Id 1 is selected moves the
        // marker to Id 3.
        notifyDataSetChanged();
        if (getRecItemClick() == null) return;
        getRecItemClick().a(position, item, 0, holder);
    }

    @Override
    public int getLayoutId() {
        return 2131558613;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnumBean item = data.get(position);
        holder.tv_title.setText(item.Name);
        if (selectedId == item.Id) {
            holder.tv_title.setSelected(true);
            holder.tv_line.setVisibility(View.VISIBLE);
        } else {
            holder.tv_title.setSelected(false);
            holder.tv_line.setVisibility(View.GONE);
        }

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> handleItemClick(item, position, holder, e));
    }

    /**
     * Stores the id without refreshing any rows, so only rows bound afterwards show the new
     * selection.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_line)
        TextView tv_line;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

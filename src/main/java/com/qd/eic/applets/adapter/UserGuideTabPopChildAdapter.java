package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.UserGuideBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * A selectable list keyed by item id rather than position, so the selection follows the item, not
 * the row.
 */
public class UserGuideTabPopChildAdapter extends c_2<UserGuideBean.ImgListBean, UserGuideTabPopChildAdapter.ViewHolder> {
    /**
     * Starts as "全部", so a row shows selected at first only if its id equals that text, ignoring
     * case.
     */
    private String selectedId = "全部";
    private int layoutId = 0;

    /**
     * Pass 0 for the default row layout. Any layout given must still contain tv_title.
     */
    public UserGuideTabPopChildAdapter(Context ctx, int layoutId) {
        super(ctx);
        this.layoutId = layoutId;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserGuideBean.ImgListBean item = data.get(position);
        holder.tv_title.setText(item.getTit());
        // A null selectedId shows no row selected. An item
        // whose id is null is never shown selected.
        holder.tv_title.setSelected(selectedId != null && selectedId.equalsIgnoreCase(item.getId()));

        // Clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> selectItem(item, position, holder, event));
    }

    private void selectItem(UserGuideBean.ImgListBean item, int position, ViewHolder holder, Unit event) {
        selectedId = item.getId();
        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        // A layout id of 0 falls back to the default item layout
        return layoutId == 0 ? 2131558742 : layoutId;
    }

    /**
     * Sets the selection from outside and redraws every row. Passing null shows no row
     * selected.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

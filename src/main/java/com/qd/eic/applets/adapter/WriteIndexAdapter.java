/*
 * Lists EnumBean entries as numbered rows. Each row shows the entry's Name and proportion, and its
 * index badge background is chosen by getIndexDrawable from the row's absolute index. indexOffset
 * lets a caller continue the numbering from an earlier list. Row taps are throttled and passed to
 * the item-click listener when one is set.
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
import com.qd.eic.applets.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class WriteIndexAdapter extends c_2<EnumBean, WriteIndexAdapter.ViewHolder> {

    /**
     * Added to the adapter position before the badge is chosen; with an offset of 3, the row at
     * position 2 uses index 5.
     */
    public int indexOffset = 0;

    public WriteIndexAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558910;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final EnumBean bean = data.get(position);
        holder.tv_title.setText(bean.Name + " " + bean.proportion);
        holder.tv_index.setBackground(getDrawable(getIndexDrawable(indexOffset + position)));

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> notifyItemClick(position, bean, holder, v));
    }

    private void notifyItemClick(int position, EnumBean bean, ViewHolder holder, Unit v) {
        // Without a registered listener the click is ignored.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
    }

    /**
     * Indexes 0 through 11 each map to their own constant. Any other value, including negatives
     * and anything above 11, falls back to the same value as index 0, so once indexOffset plus
     * position passes 11 the rows repeat the first badge.
     */
    public int getIndexDrawable(int index) {
        if (index == 0) {
            return 2131231261;
        } else if (index == 1) {
            return 2131231265;
        } else if (index == 2) {
            return 2131231266;
        } else if (index == 3) {
            return 2131231267;
        } else if (index == 4) {
            return 2131231268;
        } else if (index == 5) {
            return 2131231269;
        } else if (index == 6) {
            return 2131231270;
        } else if (index == 7) {
            return 2131231271;
        } else if (index == 8) {
            return 2131231272;
        } else if (index == 9) {
            return 2131231262;
        } else if (index == 10) {
            return 2131231263;
        } else if (index == 11) {
            return 2131231264;
        } else {
            return 2131231261;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        //标题
        @BindView
        TextView tv_title;
        //序号
        @BindView
        TextView tv_index;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

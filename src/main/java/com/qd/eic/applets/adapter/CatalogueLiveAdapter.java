package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.LivesBean;

import java.util.concurrent.TimeUnit;

/**
 * The catalogue of a live course: each session with its name, its start time and its state. The
 * session being watched (selectedPosition, set by the caller) is highlighted. A row tap only reports
 * to the item-click callback, which enters the live or plays the replay.
 */
public class CatalogueLiveAdapter extends c_2<LivesBean, CatalogueLiveAdapter.ViewHolder> {

    /**
     * Index of the session being watched; -1, none, until the caller sets it.
     */
    public int selectedPosition = -1;

    public CatalogueLiveAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_class_live;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LivesBean bean = data.get(position);
        holder.tv_title.setText(bean.name);
        holder.tv_title.setTextColor(Color.parseColor(position == selectedPosition ? "#0032dc" : "#333333"));
        // liveTime is in seconds.
        holder.tv_time.setText(cn.droidlover.xdroidmvp.f.b.h(bean.liveTime * 1000L));
        // 1 not started, 2 live, 3 ended, 4 replay
        if (bean.status == 1) {
            holder.tv_status.setText("尚未开始");
        } else if (bean.status == 2) {
            holder.tv_status.setText("正在直播");
        } else if (bean.status == 3) {
            holder.tv_status.setText("直播结束");
        } else if (bean.status == 4) {
            holder.tv_status.setText("观看回放");
        } else {
            holder.tv_status.setText("");
        }
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            if (getRecItemClick() != null) {
                getRecItemClick().a(position, bean, 0, holder);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_time;
        @BindView
        TextView tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

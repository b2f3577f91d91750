/*
 * Shows one row per RecordListBean, and every row gets the current user's avatar and nickname from
 * UserManager plus the record's creation time. The displayMode given at construction chooses
 * between a text answer (mode 1) and a video block with a duration label. The one-argument
 * constructor leaves the mode at 0, so its rows use the video block. Taps on the video block are
 * throttled to one per second and passed, with the row's position and bean, to the listener from
 * getRecItemClick when one is set.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.RecordListBean;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class RecordListAdapter extends c_2<RecordListBean, RecordListAdapter.ViewHolder> {
    /**
     * Mode 1 selects the text answer; any other value, including the default 0, selects the video
     * block.
     */
    private int displayMode;

    public RecordListAdapter(Context context) {
        super(context);
    }

    public RecordListAdapter(Context context, int displayMode) {
        super(context);
        this.displayMode = displayMode;
    }


    @Override
    public int getLayoutId() {
        return 2131558829;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RecordListBean bean = data.get(position);
        b.a().a(UserManager.getInstance().getUser().headImage, holder.iv_icon, null);
        holder.tv_title.setText(UserManager.getInstance().getUser().nickName);
        holder.tv_time.setText(bean.created_at);
        if (displayMode == 1) {
            holder.ll_video.setVisibility(View.GONE);
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setText(bean.answer);
        } else {
            // The duration string is cut to whole seconds by parseSeconds before it is formatted
            // and given a double-prime suffix; for example "125.8" becomes 125.
            holder.tv_duration.setText(cn.droidlover.xdroidmvp.f.b.j(parseSeconds(bean.duration))+"″");
            b.a().c(holder.iv_icon_video,"https://images.example/img/8721e6d74f574bd6a3f031b43a5bcc9f",null);

        }

        // The listener is attached in both modes, but in mode 1 the video block is GONE and so
        // cannot be tapped.
        RxView.clicks(holder.ll_video)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> notifyItemClick(position, bean, holder, it));
    }

    /**
     * 去掉小数部分后的整数
     */
    public  int parseSeconds(String milliseconds) {
        int secondsIndex;
        if (milliseconds.contains(".")) {
            secondsIndex = milliseconds.indexOf(".");
            milliseconds = milliseconds.substring(0, secondsIndex);
        }
        return Integer.parseInt(milliseconds);
    }

    /**
     * 条目点击回调
     */
    private void notifyItemClick(int position, RecordListBean bean, ViewHolder holder, Unit it) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_time;
        @BindView
        TextView tv_content;
        @BindView
        TextView tv_duration;
        @BindView
        ImageView iv_icon;
        @BindView
        public ImageView iv_icon_video;
        @BindView
        LinearLayout ll_video;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

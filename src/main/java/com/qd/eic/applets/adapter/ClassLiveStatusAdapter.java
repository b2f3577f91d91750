/*
 * Shows CourseBean live sessions as rows with name, cover image, time and a status badge, and
 * opens LiveDetailsActivity for the tapped row. onBindViewHolder fills a row from the item at the
 * given position and subscribes a throttled click stream to the item view. On a click, openDetails
 * launches the screen with the course id and then notifies any registered item-click listener.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.ui.activity.details.LiveDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ClassLiveStatusAdapter extends c_2<CourseBean, ClassLiveStatusAdapter.ViewHolder> {

    public ClassLiveStatusAdapter(Context context) {
        super(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_time;
        @BindView
        TextView tv_status;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


    /**
     * The context must be an Activity for the cast to succeed. String concatenation turns id into
     * text for the "id" extra, and the listener hears of the click only after the launch.
     */
    private void openDetails(CourseBean data, int position, ViewHolder vh, Unit event) {
        Router router = Router.newIntent((Activity) context);
        router.to(LiveDetailsActivity.class);
        router.putString("id", "" + data.id);
        router.launch();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, data, 0, vh);
        }
    }


    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        CourseBean data = this.data.get(i);
        viewHolder.tv_title.setText(data.name);
        // A fixed thumbnail query suffix is appended to the cover URL before the image is loaded
        // into iv_icon.
        b.a().b(data.coverPhoto + "?imageMogr2/thumbnail/262x/interlace/0", viewHolder.iv_icon, 10, null);
        // The long literal makes the product 64-bit: a liveTime of 1,700,000,000 becomes
        // 1,700,000,000,000 instead of wrapping as an int would.
        viewHolder.tv_time.setText(cn.droidlover.xdroidmvp.f.b.h(data.liveTime * 1000L));

        // The badge is made visible again on every bind because a recycled row may have been
        // hidden by the fallback branch.
        viewHolder.tv_status.setVisibility(View.VISIBLE);
        // 1为直播未开播，2为正在直播，3为直播结束
        if (data.status == 1) {
            // Each known status sets text, background and text colour together, so a recycled row
            // never mixes the styles of two states.
            viewHolder.tv_status.setText("尚未开始");
            viewHolder.tv_status.setBackground(getDrawable(2131231172));
            viewHolder.tv_status.setTextColor(Color.parseColor("#f15544"));
        } else if (data.status == 2) {
            viewHolder.tv_status.setText("正在直播");
            viewHolder.tv_status.setBackground(getDrawable(2131230835));
            viewHolder.tv_status.setTextColor(Color.parseColor("#0032dc"));
        } else if (data.status == 3) {
            viewHolder.tv_status.setText("直播结束");
            viewHolder.tv_status.setBackground(getDrawable(2131231017));
            viewHolder.tv_status.setTextColor(Color.parseColor("#999999"));
        } else {
            // Any other status value, such as 0 or 4, hides the badge.
            viewHolder.tv_status.setVisibility(View.GONE);
        }

        // Clicks within one second of an accepted click are dropped, so a double tap opens the
        // details screen only once.
        RxView
                .clicks(viewHolder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> openDetails(data, i, viewHolder, event));
    }

    @Override
    public int getLayoutId() {
        return 2131558658;
    }

}

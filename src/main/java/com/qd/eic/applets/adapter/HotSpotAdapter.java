/*
 * Shows each NewsBean as a row with its title, labels, release date with view count, and the first
 * listed image. A bind reads the item at the given position and fills the ViewHolder's views. It
 * then subscribes a throttled tap on the row, and the tap opens CommonDetailsActivity with the
 * item's id. ViewHolder fills its view fields in its constructor, before any bind reads them.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class HotSpotAdapter extends c_2<NewsBean, HotSpotAdapter.ViewHolder> {
    public HotSpotAdapter(Context context) {
        super(context);
    }

    @Override
    public int n() {
        return 2131558579;
    }

    @Override
    public ViewHolder o(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsBean bean = b_3.get(position);

        holder.tv_title.setText(bean.title);

        holder.tv_tag.setText(bean.getLabels());

        // Keeps only the text before the first "T", so "yyyy-MM-ddTHH:mm" becomes "yyyy-MM-dd"; a
        // value without "T" is used whole. A null releaseTime leaves the line starting with " · ".
        String releaseTime = bean.releaseTime ==null?"":bean.releaseTime;
        if (releaseTime.contains("T")) {
            releaseTime = releaseTime.substring(0, releaseTime.indexOf("T"));
        }

        holder.tv_time_size.setText(releaseTime + " · " + bean.clickCount + "人浏览");

        // Only the first comma-separated entry is loaded, so "a.jpg,b.jpg" gives "a.jpg" and text
        // without a comma is used whole. The appended query asks for a 262 by 166 image.
        String[] images = bean.getImageArray().split(",");
        b.a().b(images[0]+
                        "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166",
                holder.iv_icon, 10, null);

        // throttleFirst lets the first tap in each one-second window through and drops the rest,
        // so a quick double tap launches one screen.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(disposable -> openDetails(bean,disposable));
    }

    private void openDetails(NewsBean bean, Unit disposable) {
        // The cast throws ClassCastException unless a_4 is an Activity.
        Router router = Router.newIntent((Activity) a_4);
        router.to(CommonDetailsActivity.class);
        router.putString("id", bean.id);
        router.launch();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_tag;
        @BindView
        TextView tv_time_size;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);

        }
    }

}

/*
 * Shows a ranked list of XYPTopicBean topics and opens a topic list screen when a row is tapped.
 * onBindViewHolder fills a row from data at the given position, picks the rank badge by position
 * and subscribes a throttled click stream on the row. openTopic then starts TopicListActivity with
 * the topic id under the key "id". KnifeKit.bind fills the ViewHolder fields when each holder is
 * created.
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
import com.qd.eic.applets.model.XYPTopicBean;
import com.qd.eic.applets.ui.activity.details.TopicListActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class TopicAdapter extends c_2<XYPTopicBean, TopicAdapter.ViewHolder> {

    public TopicAdapter(Context ctx) {
        super(ctx);
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final XYPTopicBean item = data.get(position);
        b.a().b(item.imgUrl, holder.iv_icon, 10, null);
        // Rank text is one-based: position 0 shows "1" and position 4 shows "5".
        holder.tv_index.setText(position + 1 + "");
        holder.tv_content.setText(item.contentText);
        holder.tv_title.setText("#" + item.title + "#");
        holder.tv_read.setText(item.pageView + " 阅读");
        holder.tv_write.setText(item.discussCount + " 讨论");

        // Positions 0, 1 and 2 each get their own background, and every later position shares a
        // fourth.
        if (position == 0) {
            holder.tv_index.setBackground(getDrawable(2131231313));
        } else if (position == 1) {
            holder.tv_index.setBackground(getDrawable(2131231314));
        } else if (position == 2) {
            holder.tv_index.setBackground(getDrawable(2131231315));
        } else {
            holder.tv_index.setBackground(getDrawable(2131231316));
        }
        // Only positions 0 to 9 keep the badge visible, so ranks 1 to 10 show; position 10 would
        // read "11" but is hidden.
        holder.tv_index.setVisibility(position > 9 ? View.GONE : View.VISIBLE);

        // Clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> openTopic(item, event));
    }

    private void openTopic(XYPTopicBean item, Unit event) {
        // The context is cast to Activity, so this adapter must be built with an Activity context
        // or the cast throws ClassCastException on the first tap.
        Router router = Router.newIntent((Activity) context);
        router.to(TopicListActivity.class);
        router.putString("id", item.id);
        router.launch();
    }

    @Override
    public int getLayoutId() {
        return 2131558892;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        TextView tv_index;
        @BindView
        TextView tv_content;
        @BindView
        TextView tv_read;
        @BindView
        TextView tv_write;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

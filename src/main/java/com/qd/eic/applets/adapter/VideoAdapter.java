/*
 * Binds course items to rows that show a title, a cover image and a horizontal tag list, and opens
 * the course's detail screen on click. onBindViewHolder fills each row from data and builds a
 * fresh tag adapter when the item has tags. It also subscribes a throttled click stream that
 * passes the item and position captured at bind time to onItemClick. onItemClick reports to the
 * click listener when one is set, then always starts LiveDetailsActivity.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.ui.activity.details.LiveDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 课程列表
 */
public class VideoAdapter extends c_2<CourseBean, VideoAdapter.ViewHolder> {

    /**
     * Replaced on every bind, so it only refers to the manager built for the row bound most
     * recently.
     */
    LinearLayoutManager layoutManager;

    TagRedAdapter tagAdapter;

    public VideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558894;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CourseBean item = data.get(position);
        holder.tv_title.setText(item.name);
        // A fixed query suffix is appended to the cover URL before it is passed, with the row's
        // image view, to the image call.
        b.a().b(item.coverPhoto + "?imageMogr2/thumbnail/310x/interlace/0"
                , holder.iv_icon, 10, null);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // isEmpty covers both null and empty tags. split drops trailing empty strings, so "a,b,"
        // gives two tags.
        if (!TextUtils.isEmpty(item.tags)) {
            holder.rv_tag.setLayoutManager(layoutManager);
            tagAdapter = new TagRedAdapter(context);
            holder.rv_tag.setAdapter(tagAdapter);
            tagAdapter.setData(item.tags.split(","));
        } else {
            // 复用的条目不保留上一项的标签
            holder.rv_tag.setAdapter(null);
        }

        // throttleFirst lets only the first click in each one-second window through, so two taps
        // within a second open the detail screen once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(r -> onItemClick(position, item, holder, r));
    }

    private void onItemClick(int position, CourseBean item, ViewHolder holder, Unit r) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
        // The context given to the constructor must be an Activity, or this cast throws
        // ClassCastException. The course id is sent as a string under "id".
        Router $ = Router.newIntent((Activity) context);
        $.to(LiveDetailsActivity.class);
        $.putString("id", "" + item.id);
        $.launch();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tv_title;
        @BindView(R.id.iv_icon) ImageView iv_icon;
        @BindView(R.id.rv_tag) RecyclerView rv_tag;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

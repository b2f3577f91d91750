/*
 * Lists InfoUsDetailsBean entries describing collected personal information. Each entry shows a
 * title line and four bulleted lines: content, purpose, usage scene and collected count. Tapping
 * an entry whose info text mentions basic profile data opens BaseInfoActivity; any other tap does
 * nothing. Taps are throttled to one per second.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.InfoUsDetailsBean;
import com.qd.eic.applets.ui.activity.user.BaseInfoActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class InfoUsDetailsAdapter extends c_2<InfoUsDetailsBean, InfoUsDetailsAdapter.ViewHolder> {

    public InfoUsDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558714;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InfoUsDetailsBean item = data.get(position);
        // Appends a fixed suffix meaning "collection description" to the title.
        holder.tv_title.setText(item.title + "-收集情况说明");
        holder.tv_info.setText("· 信息内容:" + item.info);
        holder.tv_intention.setText("· 使用目的:" + item.intention);
        holder.tv_scene.setText("· 使用场景:" + item.scene);
        // Example: a size of 12 renders as · 收集情况:已收集12条, meaning 12 records have been collected.
        holder.tv_size.setText("· 收集情况:已收集" + item.size + "条");

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEventN -> openBaseInfo(item, clickEventN));
    }

    private void openBaseInfo(InfoUsDetailsBean item, Unit clickEventN) {
        // Matches the substring 基本资料 ("basic profile") anywhere in info.
        if (item.info.contains("基本资料")) {
            // The context is cast to Activity, so this adapter must be built with an Activity, or
            // this tap throws ClassCastException.
            Router router = Router.newIntent((Activity) context);
            router.to(BaseInfoActivity.class);
            router.launch();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_intention)
        TextView tv_intention;
        @BindView(R.id.tv_scene)
        TextView tv_scene;
        @BindView(R.id.tv_size)
        TextView tv_size;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

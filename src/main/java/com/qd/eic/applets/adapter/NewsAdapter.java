/*
 * Renders NewsBean items as rows with a title, a horizontal list of comma-separated labels, a
 * release date and a first image. The label and image strings are split on commas, and their views
 * are hidden when the source string is empty or null. The tag list gets a fresh TagAdapter on
 * every bind. A throttled row click opens NewsDetailsActivity through Router with the item's id,
 * which needs the adapter's context to be an Activity.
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
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.ui.activity.details.NewsDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class NewsAdapter extends c_2<NewsBean, NewsAdapter.ViewHolder> {
    public NewsAdapter(Context context) {
        super(context);
    }

    @Override
    public NewsAdapter.ViewHolder newViewHolder(View view) {
        return new NewsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsAdapter.ViewHolder holder, int position) {
        final NewsBean data = this.data.get(position);

        holder.tv_title.setText(data.title);
        if (!TextUtils.isEmpty(data.getLabels())) {
            holder.rv_tag.setVisibility(View.VISIBLE);
            // Setting both the layout manager and the adapter on every bind replaces whatever a
            // reused holder showed for its previous item. For example, labels "a,b" give two tags.
            holder.rv_tag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(context, 2131559094);
            adapter.setData(data.getLabels().split(","));
            holder.rv_tag.setAdapter(adapter);
        } else {
            holder.rv_tag.setVisibility(View.GONE);
        }

        // Show only the date part of an ISO timestamp, dotted
        if (data.releaseTime == null) {
            holder.tv_time_size.setText("");
        } else if (data.releaseTime.contains("T")) {
            holder.tv_time_size.setText(data.releaseTime.substring(0, data.releaseTime.indexOf("T")).replace("-", "."));
        } else {
            holder.tv_time_size.setText(data.releaseTime);
        }

        if (!TextUtils.isEmpty(data.getImageArray())) {
            holder.iv_icon.setVisibility(View.VISIBLE);
            String[] img = data.getImageArray().split(",");
            // Only the first comma-separated image is shown, with a fixed resize query appended to
            // its address. The 10 and null are passed to b.a().b as given.
            b.a().b(img[0] + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166", holder.iv_icon, 10, null);
        } else {
            holder.iv_icon.setVisibility(View.GONE);
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> openDetails(data, o));
    }

    private void openDetails(NewsBean data, Unit o) {
        Router router = Router.newIntent((Activity) context);
        router.to(NewsDetailsActivity.class);
        // The item's id goes under the key "id"; launch comes last, after the target class and the
        // extra are set.
        router.putString("id", data.id);
        router.launch();
    }

    @Override
    public int getLayoutId() {
        return 2131558749;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        @BindView(R.id.tv_time_size)
        TextView tv_time_size;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

}

/*
 * Renders NewsBean items as news rows with a title, an optional horizontal tag strip, a release
 * date and an optional thumbnail, and opens NewsDetailsActivity for the tapped item. Each bind
 * builds a new TagAdapter from the comma-separated labels. It loads only the first entry of the
 * comma-separated image list, with resize parameters appended. Taps are throttled to one per
 * second and pass the bean's id under the key "id".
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

public class NewsSAdapter extends c_2<NewsBean, NewsSAdapter.ViewHolder> {
    public NewsSAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558754;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final NewsBean bean = data.get(position);
        holder.tv_title.setText(bean.title);

        // Null or empty labels hide the strip. Otherwise a new layout manager and adapter are set
        // on every bind; for example, labels "a,b" give two tags.
        if (!TextUtils.isEmpty(bean.getLabels())) {
            holder.rv_tag.setVisibility(View.VISIBLE);
            holder.rv_tag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(context, 2131559094);
            adapter.setData(bean.getLabels().split(","));
            holder.rv_tag.setAdapter(adapter);
        } else {
            holder.rv_tag.setVisibility(View.GONE);
        }
        // A value with a T keeps only the part before it, with dashes turned into dots, so
        // YYYY-MM-DDThh:mm becomes YYYY.MM.DD. A value without a T is shown as is, and null shows
        // an empty string so a recycled row loses its old date.
        String text = "";
        if (bean.releaseTime == null) {
            holder.tv_time_size.setText(text);
        } else {
            if (bean.releaseTime.contains("T")) {
                text = bean.releaseTime.substring(0, bean.releaseTime.indexOf("T")).replace("-", ".");
                holder.tv_time_size.setText(text);
            } else {
                text = bean.releaseTime;
                holder.tv_time_size.setText(text);
            }
        }


        // With a list like "u1,u2", only u1 is loaded. The appended query asks for
        // auto-orientation and a fit within a 262 by 166 box.
        if (!TextUtils.isEmpty(bean.getImageArray())) {
            holder.iv_icon.setVisibility(View.VISIBLE);
            String[] urls = bean.getImageArray().split(",");
            String url = urls[0] + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166";
            b.a().b(url, holder.iv_icon, 10, null);
        } else {
            // Hiding the view in this branch keeps a recycled row from showing the previous item's
            // thumbnail.
            holder.iv_icon.setVisibility(View.GONE);
        }

        // Item click, limited to one per second
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openDetails(bean, clickEvent));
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


    /**
     * Casts context to Activity, so this adapter needs an Activity context to open the details
     * screen.
     */
    private void openDetails(NewsBean bean, Unit clickEvent) {
        Router router = Router.newIntent((Activity) context);
        router.to(NewsDetailsActivity.class);
        router.putString("id", bean.id);
        router.launch();
    }
}

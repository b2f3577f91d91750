/*
 * Shows NewsBean items as rows with the title, the type from a shared EnumBean, country names,
 * release date with view count, and a resized image. A row tap, throttled to once per second,
 * opens CommonDetailsActivity with the item's id. The EnumBean comes from outside through
 * setEnumBean, and the same type text appears on every row.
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
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.ui.activity.details.CommonDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MajorAdapter extends c_2<NewsBean, MajorAdapter.ViewHolder> {
    private EnumBean enumBean;

    public MajorAdapter(Context context) {
        super(context);
    }

    @Override
    public int n() {
        return 2131558587;
    }

    @Override
    public ViewHolder o(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NewsBean bean = b_3.get(position);

        holder.tv_title.setText(bean.title);

        // enumBean is read on every bind. setEnumBean must be called before the first row is
        // bound, or this throws NullPointerException. Setting it later does not redraw rows
        // already shown.
        holder.tv_en.setText(enumBean.type);
        holder.tv_c.setText(bean.countryNames);
        // Cuts at the first "T", so "12T34" becomes "12" and text with no "T" is kept whole. A
        // null value becomes an empty string, so the line then starts with " · ".
        String releaseTime = bean.releaseTime ==null?"":(bean.releaseTime.indexOf("T")<0?bean.releaseTime:bean.releaseTime.substring(0,bean.releaseTime.indexOf("T")));
        holder.tv_time_size.setText(releaseTime + " · " + bean.clickCount + "人浏览");

        // imageArrays is used as-is, without splitting, followed by a query asking for a 262 by
        // 166 image.
        b.a().b(bean.imageArrays+
                        "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_262,h_166",
                holder.iv_icon, 10, null);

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

    public void setEnumBean(EnumBean model) {
        this.enumBean = model;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_en;
        @BindView
        TextView tv_c;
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

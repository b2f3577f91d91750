/*
 * Feeds a banner carousel of SchoolBean.RowsBean schools. Each page shows the Chinese and English
 * names, country, school type, QS and US News ranks, and a logo that Glide loads as a Bitmap. Each
 * holder keeps its pending logo target so that, when a page is rebound, the earlier load is
 * cleared before a new one starts. Tapping a page opens SchoolDetailsActivity with the school's iD
 * as a string. The context is stored as a Context, but openDetails casts it back to the Activity
 * the constructor requires.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.SchoolBean;
import com.qd.eic.applets.ui.activity.details.SchoolDetailsActivity;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SchoolBannerAdapter extends BannerAdapter<SchoolBean.RowsBean, SchoolBannerAdapter.BannerViewHolder> {

    /**
     * Held as a Context for Glide, but it must stay an Activity because openDetails casts it.
     */
    Context activity;

    public SchoolBannerAdapter(Activity activity, List<SchoolBean.RowsBean> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public void onBindView(BannerViewHolder holder, SchoolBean.RowsBean data, int position, int size) {

        // asBitmap makes Glide deliver a Bitmap, which the target below sets straight onto
        // iv_icon.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(activity)
                .asBitmap();
        // The final copy lets the anonymous target reach this holder's icon.
        final BannerViewHolder f_holder = holder;
        requestBuilder.load(data.school_Logo_100);
        // Clearing the holder's earlier target first stops an older, slower logo request from
        // landing on this reused page after the new one.
        if (holder.logoTarget != null) {
            Glide.with(activity).clear(holder.logoTarget);
        }
        // into returns the target it was given, and the holder stores it so the next bind of this
        // page can clear it.
        holder.logoTarget = requestBuilder.into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                f_holder.iv_icon.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // A cleared bitmap goes back to Glide for reuse, so the view must drop it.
                f_holder.iv_icon.setImageDrawable(null);
            }
        });


        holder.tv_title.setText(data.cName);
        holder.tv_title_e.setText(data.eName);
        // The country line hides when countryName is null or empty; its text is set either way.
        holder.tv_country.setVisibility(TextUtils.isEmpty(data.countryName) ? View.GONE : View.VISIBLE);
        holder.tv_country.setText("所属国家：" + data.countryName);
        // The type line is made visible first because an earlier bind of this holder may have
        // hidden it for an unknown type.
        holder.tv_type.setVisibility(View.VISIBLE);
        // Type 0 shows public, 1 shows private and 2 shows national. Any other value hides the type line.
        if (data.schoolType == 0) {
            holder.tv_type.setText("院校性质：公立");
        } else if (data.schoolType == 1) {
            holder.tv_type.setText("院校性质：私立");
        } else if (data.schoolType == 2) {
            holder.tv_type.setText("院校性质：国立");
        } else {
            holder.tv_type.setVisibility(View.GONE);
        }

        // A rank of 0 counts as no rank and hides the line; for example, qs_Sort 35 shows
        // "QS排名：35".
        holder.tv_qs.setVisibility(data.qs_Sort != 0 ? View.VISIBLE : View.GONE);
        holder.tv_qs.setText("QS排名：" + data.qs_Sort);

        // The US News line follows the same rule: a value of 0 hides it.
        holder.tv_us.setVisibility(data.usNews_Sort != 0 ? View.VISIBLE : View.GONE);
        holder.tv_us.setText("USNEWS排名：" + data.usNews_Sort);

        // The first tap opens the details, and further taps in the next second are dropped. Each
        // bind adds a new subscription on the page view.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(c -> openDetails(data, c));


    }

    private void openDetails(SchoolBean.RowsBean data, Unit v) {
        Router router = Router.newIntent((Activity) activity);
        router.to(SchoolDetailsActivity.class);
        // Concatenating with an empty string turns the numeric iD into text, for example 1024
        // becomes "1024".
        router.putString("id", "" + data.iD);
        router.launch();
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the view is left for the RecyclerView to attach itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558838, parent, false);

        return new BannerViewHolder(view);
    }

    /**
     * An inner, non-static class, so each holder holds a reference to its adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;

        @BindView
        TextView tv_title_e;

        @BindView
        TextView tv_qs;

        @BindView
        TextView tv_us;

        @BindView
        TextView tv_country;

        @BindView
        TextView tv_type;


        @BindView
        ImageView iv_icon;

        /**
         * The logo load last started for this holder, or null before its first bind.
         */
        SimpleTarget<Bitmap> logoTarget;


        public BannerViewHolder(View view) {
            super(view);
            // itemView is the view just handed to super, so the binding runs against this page's
            // root.
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, itemView);
        }
    }
}

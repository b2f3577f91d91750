/*
 * Binds each RankingBean to a school row and opens the school's details on a tap. Each row shows a
 * logo, names, country and province, and a type label. It also shows up to three yearly rankings,
 * parsed from the bean's JSON rankData. The class supplies the layout id, the holder factory and
 * the per-row binding, and reads the inherited data list, context and getRecItemClick. ViewHolder
 * views come from KnifeKit.bind. The click stream built in onBindViewHolder calls
 * openSchoolDetails.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.RankingBean;
import com.qd.eic.applets.model.RankingYearBean;
import com.qd.eic.applets.ui.activity.details.SchoolDetailsActivity;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SchoolNewAdapter extends c_2<RankingBean, SchoolNewAdapter.ViewHolder> {


    public SchoolNewAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558842;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankingBean b = data.get(position);
        RequestBuilder<Bitmap> schoolLogoBuilder = Glide.with(context).asBitmap();
        // Loading into iv_icon replaces any pending request for this view and clears the old logo.
        schoolLogoBuilder.load(b.schoolLogoUrl).into(holder.iv_icon);
        holder.tv_title.setText(b.schoolNameCn);
        holder.tv_title_e.setText(b.schoolNameEn);

        holder.tv_country.setVisibility(TextUtils.isEmpty(b.countryName) ? View.GONE : View.VISIBLE);
        // countryName "A" with provinceName "B" shows "A, B", and without a province it shows "A".
        // An empty countryName hides the view, but its text is still assigned.
        holder.tv_country.setText(b.countryName + (!TextUtils.isEmpty(b.provinceName) ? ", " + b.provinceName : ""));


        /**
         * 学校性质(大学本身性质)（0：公立，1：私立，2：国立）
         */
        holder.tv_type.setVisibility(View.VISIBLE);
        // schoolNature 1 alone deselects tv_type and ll_bg. The values 0 and 2, and unknown
        // values, select both, and unknown values are labelled 公立 like 0. Each branch sets both
        // states, so no earlier row's selection carries over.
        if (b.schoolNature == 0) {
            holder.tv_type.setText("公立");
            holder.tv_type.setSelected(true);
            holder.ll_bg.setSelected(true);
        } else if (b.schoolNature == 1) {
            holder.tv_type.setText("私立");
            holder.tv_type.setSelected(false);
            holder.ll_bg.setSelected(false);
        } else if (b.schoolNature == 2) {
            holder.tv_type.setText("国立");
            holder.tv_type.setSelected(true);
            holder.ll_bg.setSelected(true);
        } else {
            holder.tv_type.setText("公立");
            holder.tv_type.setSelected(true);
            holder.ll_bg.setSelected(true);
        }
        // Gson reads rankData as a JSON array of RankingYearBean. It returns null for null or
        // empty input, which the null checks below handle.
        List<RankingYearBean> rankingYearBeans = new Gson().fromJson(b.rankData, new TypeToken<List<RankingYearBean>>() {
        }.getType());
        // Newest year first
        if (rankingYearBeans != null) {
            // The comparator subtracts RankYear values, so RankYear 1, 3, 2 sorts to 3, 2, 1.
            rankingYearBeans.sort((o1, o2) -> o2.RankYear - o1.RankYear);
        }
        // The block needs at least three entries; with fewer, ll_bg is GONE. Only the
        // first three after sorting are shown, with the newest in tv_qs. Both branches set
        // visibility, so a recycled row never keeps its previous state.
        if (rankingYearBeans != null && rankingYearBeans.size() >= 3) {
            holder.ll_bg.setVisibility(View.VISIBLE);
            holder.tv_qs.setText(rankingYearBeans.get(0).RankTop);
            // Each title shows its entry's RankYear followed by 年, and the matching value view
            // above it shows RankTop.
            holder.tv_qs_title.setText(rankingYearBeans.get(0).RankYear + "年");
            // The rank values are selected only for schoolNature 0, not for 2, unlike tv_type.
            holder.tv_qs.setSelected((b.schoolNature == 0));
            holder.tv_us.setText(rankingYearBeans.get(1).RankTop);
            holder.tv_us_title.setText(rankingYearBeans.get(1).RankYear + "年");
            holder.tv_us.setSelected((b.schoolNature == 0));
            holder.tv_the.setText(rankingYearBeans.get(2).RankTop);
            holder.tv_the_title.setText(rankingYearBeans.get(2).RankYear + "年");
            holder.tv_the.setSelected((b.schoolNature == 0));
        } else {
            holder.ll_bg.setVisibility(View.GONE);
        }
        // Clicks are throttled to one per second
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openSchoolDetails(b, position, holder, clickEvent));

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        LinearLayout ll_bg;
        @BindView
        TextView tv_title_e;
        @BindView
        TextView tv_qs;
        @BindView
        TextView tv_us;
        @BindView
        TextView tv_the;
        @BindView
        TextView tv_qs_title;
        @BindView
        TextView tv_us_title;
        @BindView
        TextView tv_the_title;
        @BindView
        TextView tv_country;
        @BindView
        TextView tv_type;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

    /**
     * Starts SchoolDetailsActivity with the bean's schoolId, not a field named id, as the string
     * extra "id". It then notifies the item-click listener, if set, with position, bean, 0 and
     * holder. context must be an Activity for the cast to succeed.
     */
    private void openSchoolDetails(RankingBean e, int position, ViewHolder holder, Unit clickEvent) {
        Router router = Router.newIntent((Activity) context);
        router.to(SchoolDetailsActivity.class);
        router.putString("id", "" + e.schoolId);
        router.launch();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, e, 0, holder);
        }
    }
}

/*
 * Fills each row of a school list from a SchoolListBean and opens the school details screen when a
 * row is tapped. Each row shows a logo, Chinese and English names, the country with an optional
 * province, a school type label and three ranking numbers. The class supplies the layout id, the
 * holder factory and the per-row binding, and works through the inherited data list, context and
 * getRecItemClick. ViewHolder gets its views through KnifeKit.bind. openSchoolDetails runs from
 * the throttled click stream set up in onBindViewHolder.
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
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.SchoolListBean;
import com.qd.eic.applets.ui.activity.details.SchoolDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SchoolNew1Adapter extends c_2<SchoolListBean, SchoolNew1Adapter.ViewHolder> {


    public SchoolNew1Adapter(Context context) {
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
        // position indexes straight into the inherited data list, so it must be a valid index of
        // that list.
        SchoolListBean b = data.get(position);
        RequestBuilder<Bitmap> schoolLogoBuilder = Glide.with(context).asBitmap();
        schoolLogoBuilder.load(b.schoolLogo);
        // The request is bound to iv_icon, so rebinding the row replaces any earlier load.
        schoolLogoBuilder.into(holder.iv_icon);
        holder.tv_title.setText(b.schoolNameCn);
        holder.tv_title_e.setText(b.schoolNameEn);

        holder.tv_country.setVisibility(TextUtils.isEmpty(b.countryAreaCn) ? View.GONE : View.VISIBLE);
        // countryAreaCn "A" with provinceName "B" shows "A, B", and an empty province shows just
        // "A". When countryAreaCn is empty the view is GONE, but its text is still set.
        holder.tv_country.setText(b.countryAreaCn + (!TextUtils.isEmpty(b.provinceName) ? ", " + b.provinceName : ""));


        /**
         * 学校性质(大学本身性质)（0：公立，1：私立，2：国立）
         */
        holder.tv_type.setVisibility(View.VISIBLE);
        // Only schoolNature 1 deselects tv_type and ll_bg. The values 0 and 2, and any other
        // value, select both, and unknown values get the same 公立 label as 0. Every branch sets
        // both selection states, so a recycled row never keeps the previous row's look.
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

        // Concatenating with "" turns each rank into text, so 5 shows as "5". The three rank views
        // are selected only for schoolNature 0, which differs from tv_type, where 2 is selected
        // too.
        holder.tv_qs.setText("" + b.qsSort);
        holder.tv_qs.setSelected((b.schoolNature == 0));
        holder.tv_us.setText("" + b.usNewsSort);
        holder.tv_us.setSelected((b.schoolNature == 0));
        holder.tv_the.setText("" + b.theSort);
        holder.tv_the.setSelected((b.schoolNature == 0));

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
        TextView tv_country;
        @BindView
        TextView tv_type;
        @BindView
        ImageView iv_icon;

        /**
         * Binding runs once in the constructor, so later binds of a recycled holder reuse the same
         * view fields.
         */
        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

    /**
     * Starts SchoolDetailsActivity with the bean's id as the string extra "id", then tells the
     * item-click listener, if one is set, passing position, bean, 0 and holder. position is the
     * value captured when the row was bound. The cast needs the adapter's context to be an
     * Activity, or it throws ClassCastException.
     */
    private void openSchoolDetails(SchoolListBean e, int position, ViewHolder holder, Unit clickEvent) {
        Router router = Router.newIntent((Activity) context);
        router.to(SchoolDetailsActivity.class);
        router.putString("id", "" + e.id);
        router.launch();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, e, 0, holder);
        }
    }
}

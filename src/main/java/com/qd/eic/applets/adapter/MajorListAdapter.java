/*
 * Shows MajorBean rows with the major's English name, class type, country, school, a combined
 * class and major name, and the school logo fetched with Glide. Rows alternate a selected
 * background state by position. Each bind subscribes a throttled click that opens
 * MajorListActivity with the major id passed as a string. Unlike the sibling adapters, it never
 * calls an item-click callback.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.MajorBean;
import com.qd.eic.applets.ui.activity.details.MajorListActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MajorListAdapter extends c_2<MajorBean, MajorListAdapter.ViewHolder> {

    public MajorListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558725;
    }

    @Override
    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
        // position. This way the asynchronous logo load cannot land on a row that now shows a
        // different major.
        holder.setIsRecyclable(false);
        // Even positions are selected and odd ones are not, e.g. rows 0 and 2 are selected and row
        // 1 is not, which gives striped rows.
        holder.ll_major.setSelected(position % 2 == 0);
        final MajorBean itemData = data.get(position);
        holder.tv_title.setText(itemData.crmMajorNameEn);
        holder.tv_class_type.setText(itemData.classType);
        holder.tv_country.setText(itemData.crmContryName);
        holder.tv_school.setText(itemData.crmSchoolNameCn);
        // The second line joins the class name and the major name with one space, e.g.
        // "Engineering" and "Civil" give "Engineering Civil".
        holder.tv_major_major_name.setText(itemData.crmMajorMageClassCn + " " + itemData.crmMajorNameCn);
        RequestBuilder<Bitmap> bitmap = Glide
                .with(context).asBitmap();
        bitmap.load(itemData.lxSchoolLogo);
        // The logo is set only when Glide delivers the bitmap; until then the view keeps whatever
        // image it had.
        bitmap.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                holder.iv_school_logo.setImageBitmap(resource);
            }
        });
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> openDetail(itemData, s));
    }

    private void openDetail(MajorBean itemData, Unit s) {
        // Open MajorListActivity with the major id as a string
        Router router = Router.newIntent((Activity) context);
        router.to(MajorListActivity.class);
        // Appending an empty string turns the id into its string form, e.g. 42 becomes "42", which
        // fits putString rather than putInt.
        router.putString("id", itemData.crmMajorId + "");
        router.launch();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_class_type)
        TextView tv_class_type;
        @BindView(R.id.tv_major_major_name)
        TextView tv_major_major_name;
        @BindView(R.id.tv_country)
        TextView tv_country;
        @BindView(R.id.tv_school)
        TextView tv_school;
        @BindView(R.id.iv_school_logo)
        ImageView iv_school_logo;
        @BindView(R.id.ll_major)
        LinearLayout ll_major;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }

}

/*
 * Lists MyPushContentBean items by title with an icon picked by type. A throttled click opens a
 * screen chosen by the same type, then notifies the listener from getRecItemClick. Types 3 and 5
 * share one icon key; type 4, type 2 and type 1 each have their own key. Navigation casts context
 * to Activity, so the adapter must be built with an Activity context or the click throws
 * ClassCastException.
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
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.MyPushContentBean;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.ui.activity.details.ReportListActivity;
import com.qd.eic.applets.ui.activity.user.ContractDetailsActivity;
import com.qd.eic.applets.ui.activity.user.VideoTypeActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MyPushContentAdapter extends c_2<MyPushContentBean, MyPushContentAdapter.ViewHolder> {

    /**
     * Holds the title and icon views; KnifeKit.bind fills the fields in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View v) {
            super(v);
            KnifeKit.bind(this, v);

        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public MyPushContentAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MyPushContentBean data_ = data.get(position);
        holder.tv_title.setText(data_.title);

        // 判断类型
        String hd = "";
        // Picks an image key by type. A type outside 1 to 5 keeps hd at its initial value.
        if(data_.type == 4){
            hd = "e3c3b77da51648fd85395166649186a4";
        }else if(data_.type == 3 || data_.type == 5){
            hd = "48d3ef202b3044349637cb172241edb4";
        }else if(data_.type == 2){
            hd = "a33d2487ebff4849aadb34d96e8c3562";
        }else if(data_.type == 1){
            hd = "368249b1ca604382bd113ef35be92f93";
        }

        // The icon address is the fixed prefix plus hd, passed with the ImageView and null to the
        // object from b.a().
        b.a().c(holder.iv_icon,"https://images.example/img/"+hd,null);

        // throttleFirst keeps the first click and drops others for one second, so a double tap
        // opens only one screen.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Unit event) -> {
                    dispatchItemClick(data_, position, holder, event);
                });
    }

    /**
     * 用于拦截点击事件，分发事件
     */
    private void dispatchItemClick(MyPushContentBean data, int position, ViewHolder holder, Unit event){
        // Type 3 opens ClassDetailsActivity and type 4 opens ReportListActivity, both with
        // courseId. Type 5 opens VideoTypeActivity with id. Every other type, including 1 and 2,
        // opens ContractDetailsActivity with id. Each id is turned into a String with "" + value.
        if(data.type == 3){
            // 课程
            Router router = Router.newIntent((Activity) context);
            router.to(ClassDetailsActivity.class);
            router.putString("id",""+ data.courseId);
            router.launch();
        }else if(data.type == 4){
            Router router = Router.newIntent((Activity) context);
            router.to(ReportListActivity.class);
            router.putString("id",""+data.courseId);
            router.launch();
        }else if(data.type == 5){
            Router router = Router.newIntent((Activity) context);
            router.to(VideoTypeActivity.class);
            router.putString("id",""+ data.id);
            router.launch();
        }else{
            // 合同
            Router router = Router.newIntent((Activity) context);
            router.to(ContractDetailsActivity.class);
            router.putString("id",""+ data.id);
            router.launch();
        }
        // The listener is called after the launch for every type, with position, bean, action 0
        // and holder; it is skipped when none is set.
        if(getRecItemClick() != null){
            getRecItemClick().a(position, data,0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558739;
    }
}

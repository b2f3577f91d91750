/*
 * Shows a list of consultant cards, each filled from a ConsultantBean with the name, role, branch,
 * countries, a fixed phone line and a head image. getLayoutId and newViewHolder override the c_2
 * base class, and onBindViewHolder reads its rows from the inherited data list. Tapping the card
 * opens ConsultantDetailActivity with the consultant id. Tapping the service text shows a
 * SaveImageDialog. Both taps are throttled to one per second.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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
import com.qd.eic.applets.model.ConsultantBean;
import com.qd.eic.applets.ui.activity.ConsultantDetailActivity;
import com.qd.eic.applets.dialog.SaveImageDialog;

import io.reactivex.Observable;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ConsultantAdapter extends c_2<ConsultantBean, ConsultantAdapter.ViewHolder> {

    public ConsultantAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_consultant_list;
    }

    @Override
    public ConsultantAdapter.ViewHolder newViewHolder(View view) {
        return new ConsultantAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConsultantAdapter.ViewHolder holder1, int position) {
        ConsultantBean model = data.get(position);
        holder1.tv_title.setText(model.cName);
        holder1.tv_class_type.setText(model.productLineName + "规划师");
        // The branch label falls back to filialeName when deptName is null or empty; for example,
        // deptName "" with filialeName "X" shows X.
        String cName = TextUtils.isEmpty(model.deptName) ? model.filialeName : model.deptName;
        holder1.tv_content1.setText("所属分公司：" + cName);
        holder1.tv_content2.setText("留学国家：" + model.countryNames);
        holder1.tv_content3.setText("电话：400-000-0000");
        b.a().b(model.headImage, holder1.iv_icon, 20, null);

        card1:
        {
            // throttleFirst passes the first tap and drops others for one second. Taps at 0 ms,
            // 400 ms and 1200 ms open the detail twice, at 0 and 1200.
            Observable<Unit> click = RxView.clicks(holder1.itemView).throttleFirst(1, TimeUnit.SECONDS);
            click.subscribe(event -> openDetail(model, event));
        }

        card2:
        {
            Observable<Unit> click = RxView.clicks(holder1.tv_service).throttleFirst(1, TimeUnit.SECONDS);
            click.subscribe(event -> showServiceDialog(event));

        }
    }

    private void openDetail(ConsultantBean model, Unit event) {
        // The context is cast to Activity, so the adapter must be built with an Activity context
        // or this throws ClassCastException.
        Router router = Router.newIntent((Activity) context);
        router.to(ConsultantDetailActivity.class);
        // The id is appended to an empty string, turning it into text stored under the key "id".
        router.putString("id", model.id + "");
        router.launch();
    }

    private void showServiceDialog(Unit event) {
        new SaveImageDialog(context).show();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        TextView tv_service;
        @BindView
        TextView tv_class_type;
        @BindView
        TextView tv_content1;
        @BindView
        TextView tv_content2;
        @BindView
        TextView tv_content3;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            // KnifeKit.bind attaches the @BindView fields to views inside itemView before
            // onBindViewHolder reads them.
            KnifeKit.bind(this, itemView);
        }
    }
}

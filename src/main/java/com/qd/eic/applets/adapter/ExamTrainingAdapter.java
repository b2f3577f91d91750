/*
 * Shows ExamTrainingBean rows from the base list as one image each and turns a row tap into a
 * Router launch. The bean captured at bind time supplies the id, which is sent as the string extra
 * "id".
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ExamTrainingBean;
import com.qd.eic.applets.ui.activity.tools.ExamTrainingDetailsActivity;

import java.util.concurrent.TimeUnit;

/**
 * The exam-training entries, one list image each. A row tap opens ExamTrainingDetailsActivity with
 * the entry's id. The context must be an Activity, because the router starts the screen from it.
 */
public class ExamTrainingAdapter extends c_2<ExamTrainingBean, ExamTrainingAdapter.ViewHolder> {

    public ExamTrainingAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_exam_training;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExamTrainingBean bean = data.get(position);
        // The bean's img and the view go to b.a().c with a null last argument, in the same call
        // AirTicketAdapter makes for its pages.
        b.a().c(holder.iv_icon, bean.img, null);
        // throttleFirst allows one launch per second, so a quick double tap does not open the
        // details screen twice.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            // The cast throws ClassCastException if the adapter was built with a non-Activity
            // context, and it does so only when a row is tapped.
            Router router = Router.newIntent((Activity) context);
            router.to(ExamTrainingDetailsActivity.class);
            router.putString("id", bean.id);
            router.launch();
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

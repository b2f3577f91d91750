/*
 * Lists questionnaires, and each row shows a title, an end time and a status badge. The badge
 * reads open or closed by comparing the parsed end time with the device clock. A tap, throttled to
 * one per second, opens the details screen with the item's id and then notifies any registered
 * item-click listener.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.QuestionnaireBean;
import com.qd.eic.applets.ui.activity.user.QuestionnaireDetailsActivity;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class QuestionnaireAdapter extends c_2<QuestionnaireBean, QuestionnaireAdapter.ViewHolder> {

    public QuestionnaireAdapter(Context context) {
        super(context);
    }

    /**
     * Launches the details screen first, then passes position, bean, 0 and holder to the listener
     * if one is set. clickEvent is not read.
     */
    private void openQuestionnaire(QuestionnaireBean bean,int position, ViewHolder holder,
                               Unit clickEvent) {

        Router router = Router.newIntent((Activity) context);
        router.to(QuestionnaireDetailsActivity.class);
        router.putString("id",bean.id);
        router.launch();

        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuestionnaireBean bean = data.get(position);

        holder.tv_title.setText(bean.title);
        // Shows the first 10 characters, the yyyy-MM-dd part of endTime, until the full end time
        // is parsed below, which replaces it with the real date and time. This line is outside the
        // try, so endTime must be non-null and at least 10 characters long.
        holder.tv_time.setText(bean.endTime.substring(0, 10)+" 00:00 截止");

        try {
            // The pattern carries no zone, so the time is read in the device's default zone. A
            // value ending in T18:30:00 is shown as its date plus "18:30 截止".
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse((bean.endTime));
            Objects.requireNonNull(date);
            long endTime = date.getTime();
            holder.tv_time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date) + " 截止");
            // A questionnaire is open only while now is strictly before the end, so at the exact
            // end millisecond it already reads closed.
            if (System.currentTimeMillis() < endTime) {
                holder.tv_status.setText("去填写");
                holder.tv_status.setBackground(getDrawable(2131230831));
                holder.tv_status.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.tv_status.setText("已截止");
                holder.tv_status.setBackground(getDrawable(2131231436));
                holder.tv_status.setTextColor(Color.parseColor("#75777E"));
            }
        } catch (Exception e) {
            // An unparsable end time is treated as closed
            holder.tv_status.setText("已截止");
            holder.tv_status.setBackground(getDrawable(2131231436));
            holder.tv_status.setTextColor(Color.parseColor("#75777E"));

        }

        // Each bind adds a new throttled subscription that captures this bind's bean, position and
        // holder.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    openQuestionnaire(bean,position,holder, clickEvent);
                });
    }


    @Override
    public int getLayoutId() {
        // Every row uses this one layout.
        return 2131558819;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title, tv_time, tv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of questions. Each row has the title, a country tag, the question text, the asker's
 * name and avatar and a click count. Tapping a row, at most once per second, opens
 * AnswerListActivity with putQuestionsId as "id". Unlike the answer and video lists, no item-click
 * callback is notified.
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
import com.qd.eic.applets.model.AnswerBean;
import com.qd.eic.applets.ui.activity.details.AnswerListActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class XYPQuestionAdapter extends c_2<AnswerBean, XYPQuestionAdapter.ViewHolder> {

    public XYPQuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnswerBean bean = data.get(position);
        holder.tv_title.setText(bean.title);
        holder.tv_tag.setText(bean.countryName);
        holder.tv_content.setText(bean.putQuestionsDesc);
        holder.tv_name.setText(bean.putQuestionsUser);
        // The count is turned into a String first, so setText displays the digits and does not
        // treat an int as a resource id.
        holder.tv_look.setText(bean.putQuestionsClickCount + "");
        b.a().a(bean.putQuestionsUserHeadUrl, holder.iv_icon, null);
        // Each bind sets a new click listener on the row, so a recycled row opens the question
        // that is bound to it now.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(x -> {
            openDetails(bean, x);
        });
    }

    private void openDetails(AnswerBean bean, Unit x) {
        // The context given to the constructor must be an Activity for this cast to succeed.
        Router r = Router.newIntent((Activity) context);
        r.to(AnswerListActivity.class);
        r.putString("id", bean.putQuestionsId);
        r.launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_xyp_question;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tag)
        TextView tv_tag;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_look)
        TextView tv_look;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

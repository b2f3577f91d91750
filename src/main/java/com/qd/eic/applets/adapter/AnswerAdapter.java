/*
 * Lists AnswerBean questions with their title, asker, asker icon, answer count and view count,
 * plus a divider under each row but the last. A row click, throttled to the first per second,
 * opens AnswerListActivity with the question's id. It then tells the listener from
 * getRecItemClick, with code 0. The row layout comes from the constructor and falls back to a
 * fixed value when 0 is given.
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

public class AnswerAdapter extends c_2<AnswerBean, AnswerAdapter.ViewHolder> {
    /**
     * A value of 0 selects the built-in value in getLayoutId; any other value is returned as is.
     */
    public int layoutResId;

    public AnswerAdapter(Context context, int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AnswerBean item = data.get(position);
        // With 5 items, position 4 hides the divider and positions 0 to 3 show it; a list with a
        // single item never shows one.
        holder.tv_line.setVisibility(data.size() - 1 == position ? View.GONE : View.VISIBLE);
        holder.tv_title.setText(item.title);
        b.a().a(item.putQuestionsUserHeadUrl, holder.iv_icon, null);
        holder.tv_name.setText(item.putQuestionsUser);
        holder.tv_answer.setText(item.answerCount + "答疑");
        holder.tv_size.setText(item.putQuestionsClickCount + "人浏览");

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(((clickEvent) -> openAnswerList(item, position, holder, clickEvent)));
    }

    private void openAnswerList(AnswerBean item, int position, ViewHolder holder, Unit clickEvent) {
        // context is cast to Activity, so the adapter must be built with an Activity context or
        // this click throws ClassCastException.
        Router mRouter = Router.newIntent((Activity) context);
        mRouter.to(AnswerListActivity.class);
        mRouter.putString("id", item.putQuestionsId);
        mRouter.launch();
        // The listener is told only after the launch, and the launch happens even when no listener
        // is set.
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        if (layoutResId == 0) {
            return 2131558820;
        }
        return layoutResId;
    }

    //自定义布局
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_answer)
        TextView tv_answer;
        @BindView(R.id.tv_size)
        TextView tv_size;
        @BindView(R.id.tv_line)
        TextView tv_line;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

/*
 * Renders a list of TaskBean tasks with a reward label, a completed/limit counter and a progress
 * bar scaled from the width the row layout gives it. Each row's status text and style come from a
 * fixed order of checks on state, redeemScore, isGet, completedLimit, limit and jumpUrl.
 * setStatusStyle then maps the chosen case to a background and text colour. The divider is hidden
 * on the last row, and a throttled click hands the row's position and bean to the listener from
 * getRecItemClick.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.TaskBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MyTaskAdapter extends c_2<TaskBean, MyTaskAdapter.ViewHolder> {

    public MyTaskAdapter(Context context) {
        super(context);
    }

    @Override
    public MyTaskAdapter.ViewHolder newViewHolder(View view) {
        return new MyTaskAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyTaskAdapter.ViewHolder holder, final int position) {
        final TaskBean data = this.data.get(position);

        // A non-zero redeemScore is shown bare, e.g. 5 gives "+5". Otherwise score is shown with
        // the 积分 suffix, e.g. 10 gives "+10积分".
        holder.tv_count.setText("+" + (data.redeemScore != 0 ? String.valueOf(data.redeemScore) : String.valueOf(data.score + "积分")));
        holder.tv_title.setText(data.name);
        // rule 2 shows the single completion-count line in place of the ll_rule_1 block; any other
        // rule value shows the block instead.
        holder.ll_rule_1.setVisibility(data.rule == 2 ? View.GONE : View.VISIBLE);
        holder.tv_rule_1.setVisibility(data.rule == 2 ? View.VISIBLE : View.GONE);
        holder.tv_rule_1.setText("完成次数：" + data.completedLimit);
        holder.tv_step.setText(data.completedLimit + "/" + data.limit);
        // Scale the progress bar width by the completed share of the limit
        ViewGroup.LayoutParams layoutParams = holder.tv_step_pro.getLayoutParams();
        // Multiplies before dividing so integer division keeps precision. With stepProWidth 200,
        // completedLimit 3 and limit 4, the width is 600 / 4 = 150.
        layoutParams.width = (data.completedLimit * holder.stepProWidth) / data.limit;
        holder.tv_step_pro.setLayoutParams(layoutParams);
        // Order matters: state 2 wins over everything, then a claimable redeemScore with isGet,
        // then a reached limit with no redeemScore. Only the remaining rows look at jumpUrl and
        // completedLimit.
        if (data.state == 2) {
            holder.tv_status.setText("未完成");
            setStatusStyle(1, holder.tv_status);
        } else if (data.redeemScore > 0 && data.isGet) {
            holder.tv_status.setText("点击领取");
            setStatusStyle(3, holder.tv_status);
        } else if (data.completedLimit >= data.limit && data.redeemScore == 0) {
            holder.tv_status.setText("已领取");
            setStatusStyle(1, holder.tv_status);
        } else {
            if (TextUtils.isEmpty(data.jumpUrl)) {
                holder.tv_status.setText("分享获取");
                setStatusStyle(2, holder.tv_status);
            } else {
                setStatusStyle(1, holder.tv_status);
                if (data.completedLimit == 0) {
                    holder.tv_status.setText("未完成");
                } else {
                    holder.tv_status.setText("已完成");
                }
            }
        }
        // INVISIBLE rather than GONE keeps the divider's space in the layout.
        if (position == this.data.size() - 1) {
            holder.tv_line.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> onItemClick(position, data, holder, o));
    }

    private void onItemClick(int position, TaskBean data, ViewHolder holder, Unit o) {
        if (getRecItemClick() != null)
            getRecItemClick().a(position, data, 0, holder);
    }

    // 1: grey inactive style, 2 and 3: white text on the two highlighted backgrounds
    public void setStatusStyle(int type, TextView statusView) {
        // A type other than 1, 2 or 3 leaves the view's current background and colour unchanged.
        if (type == 1) {
            statusView.setBackground(getDrawable(2131231434));
            statusView.setTextColor(Color.parseColor("#A0A2A7"));
        } else if (type == 2) {
            statusView.setBackground(getDrawable(2131230886));
            statusView.setTextColor(Color.parseColor("#ffffff"));
        } else if (type == 3) {
            statusView.setBackground(getDrawable(2131230883));
            statusView.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558748;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_count)
        TextView tv_count;

        @BindView(R.id.tv_step_pro)
        TextView tv_step_pro;

        @BindView(R.id.tv_step)
        TextView tv_step;

        @BindView(R.id.tv_status)
        TextView tv_status;

        @BindView(R.id.tv_rule_1)
        TextView tv_rule_1;

        @BindView(R.id.tv_line)
        TextView tv_line;

        @BindView(R.id.ll_rule_1)
        LinearLayout ll_rule_1;

        // Full progress bar width from the inflated layout, before any scaling
        int stepProWidth;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
            // Read once at creation, before any bind sets the width, so a reused holder always
            // scales from the layout's value and not from a previous row's result.
            stepProWidth = tv_step_pro.getLayoutParams().width;
        }
    }

}

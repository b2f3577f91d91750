/*
 * Shows PageInfoTypeBean rows, each with a title, an icon chosen by the title and a nested list of
 * remark lines. Every bind creates a new EAdvantagesTipsAdapter for the row's rv_tips and gives it
 * the remark split on line breaks, so the nested list is rebuilt whenever the row is rebound. Row
 * clicks, limited to one per second, go to the listener from getRecItemClick with 0 as the third
 * argument.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.PageInfoTypeBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class EAdvantagesAdapter extends c_2<PageInfoTypeBean, EAdvantagesAdapter.ViewHolder> {

    public EAdvantagesAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558619;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PageInfoTypeBean mEAdvantagesModel = data.get(position);
        holder.tv_title.setText(mEAdvantagesModel.name);
        // Matching is exact: "申请要求" gives 2131689555, "时间规划" gives 2131689568, and "学制费用" or any
        // other name, even one differing by a space, gives 2131689556.
        if (mEAdvantagesModel.name.equals("学制费用")) {
            holder.iv_icon.setImageResource(2131689556);
        } else if (mEAdvantagesModel.name.equals("申请要求")) {
            holder.iv_icon.setImageResource(2131689555);
        } else if (mEAdvantagesModel.name.equals("时间规划")) {
            holder.iv_icon.setImageResource(2131689568);
        } else {
            holder.iv_icon.setImageResource(2131689556);
        }
        // With a null or empty remark, rv_tips is cleared on this bind.
        if (mEAdvantagesModel.remark != null && !mEAdvantagesModel.remark.isEmpty()) {
            // 备注按行拆分后逐条展示
            cn.droidlover.xdroidmvp.b.a<String, EAdvantagesTipsAdapter.ViewHolder> mEAdvantagesTipsAdapter = new EAdvantagesTipsAdapter(context);
            holder.rv_tips.setLayoutManager(new LinearLayoutManager(context));
            holder.rv_tips.setAdapter(mEAdvantagesTipsAdapter);
            // split drops trailing empty strings, so "a\nb\n" gives two tips, while a blank line
            // in the middle, as in "a\n\nb", gives an empty middle tip.
            mEAdvantagesTipsAdapter.setData(mEAdvantagesModel.remark.split("\n"));
        } else {
            // Clearing the adapter matters because holders are reused: without it, a row with no
            // remark would keep the tips of the row last bound to this holder.
            holder.rv_tips.setAdapter(null);
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onItemClick(position, mEAdvantagesModel, holder, event));
    }

    private void onItemClick(int position, PageInfoTypeBean mEAdvantagesModel, ViewHolder holder, Unit event) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, mEAdvantagesModel, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        ImageView iv_icon;
        @BindView
        RecyclerView rv_tips;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

/*
 * Shows one numbered cell per option, without the option's own text, so a row can serve as an
 * index to jump to. Clicks are throttled and passed with mode 0 to getRecItemClick()'s callback.
 * The adapter keeps no selection state.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.ProjectDetailsBean;

import java.util.concurrent.TimeUnit;

public class OptionsTitleAdapter extends c_2<ProjectDetailsBean.QuestionListBean.OptionListBean, OptionsTitleAdapter.ViewHolder> {

    int style;

    public OptionsTitleAdapter(Context context, int style) {
        super(context);
        this.style = style;
    }

    @Override
    public int getLayoutId() {
        // Only style 2 picks the alternate layout; every other value, including 0, uses the
        // default one.
        if (style == 2)
            return 2131558795;
        else
            return 2131558794;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int _position) {
        ProjectDetailsBean.QuestionListBean.OptionListBean bean = data.get(_position);
        // Numbers are one-based, so position 0 shows "1" and position 4 shows "5".
        holder.tv_title.setText("" + (_position + 1));
        // 防止快速点击。
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            if (getRecItemClick() != null)
                getRecItemClick().a(_position, bean, 0, holder);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

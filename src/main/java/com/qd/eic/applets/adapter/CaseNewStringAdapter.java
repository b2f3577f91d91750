/*
 * Shows each ResultBean.ItemsBean as one starred line of text and adds no click handling;
 * ViewHolder binds its single field through KnifeKit in its constructor.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ResultBean;

public class CaseNewStringAdapter extends c_2<ResultBean.ItemsBean, CaseNewStringAdapter.ViewHolder> {

    public CaseNewStringAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558648;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ResultBean.ItemsBean itemsBean = data.get(position);

        // Uses the same title rule as CaseNewAdapter: only the first character of studentNameEn,
        // or nothing when it is empty.
        String title = (TextUtils.isEmpty(itemsBean.studentNameEn) ? "" : itemsBean.studentNameEn.charAt(0)) + "同学成功圆梦" + itemsBean.schoolName;
        // For example "Anna" with school "X" is shown as "★ A同学成功圆梦X".
        holder.tv_title.setText("★ " + title);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        //标题
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

/*
 * Shows MySelectBeanChild codes as single-select options keyed by code rather than position. A row
 * is selected when its code equals selectedCode, ignoring case. A throttled click stores that
 * code, redraws all rows and then calls the listener from getRecItemClick. setSelectedCode changes
 * the selection from outside and also redraws, while getSelectedCode reads it back.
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
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.MySelectBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class MySelectTabPopAdapter extends c_2<MySelectBean.MySelectBeanChild, MySelectTabPopAdapter.ViewHolder> {

    /**
     * Code of the highlighted child, matched case-insensitively, starting as "全部". It may be
     * null, in which case no row matches it.
     */
    private String selectedCode = "全部";

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View v) {
            super(v);
            KnifeKit.bind(this, v);

        }
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    public MySelectTabPopAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MySelectBean.MySelectBeanChild data_ = data.get(position);
        holder.tv_title.setText(data_.code);
        // A null code never matches. With selectedCode "abc", rows "ABC" and "abc" are both
        // selected, so duplicate codes share one highlight.
        holder.tv_title.setSelected(data_.code != null && data_.code.equalsIgnoreCase(selectedCode));
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Unit event) -> {
                    selectChild(data_, position, holder, event);
                });
    }

    /**
     * 用于拦截点击事件，分发事件
     */
    private void selectChild(MySelectBean.MySelectBeanChild data, int position, ViewHolder holder, Unit event){
        // Clicking a row whose code is null stores null, after which no row shows selected.
        selectedCode = data.code;
        notifyDataSetChanged();
        if(getRecItemClick() != null){
            getRecItemClick().a(position, data,0, holder);
        }
    }

    /**
     * Redraws at once, unlike a position-based reset, so visible rows update immediately.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return 2131558741;
    }

    public String getSelectedCode() {
        return selectedCode;
    }
}

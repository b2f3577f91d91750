/*
 * Shows MySelectBean names as single-select tabs. A throttled click stores the row's position,
 * redraws all rows so that only that tab shows selected, then tells the listener from
 * getRecItemClick. clearSelection resets the stored position without redrawing.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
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

public class MySelectTabAdapter extends c_2<MySelectBean, MySelectTabAdapter.ViewHolder> {

    /**
     * Position of the highlighted tab. The value -1 matches no row, so nothing is selected at
     * start or after clearSelection.
     */
    private int selectedPosition = -1;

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

    public MySelectTabAdapter(Context context) {
        super(context);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final MySelectBean data_ = data.get(position);
        holder.tv_title.setText(data_.name);
        // Selection is set both ways so a recycled holder loses an earlier highlight.
        if(selectedPosition == position){
            holder.tv_title.setSelected(true);
        }else{
            holder.tv_title.setSelected(false);
        }
        // The first click passes and further clicks within one second are dropped before reaching
        // selectPosition.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe((Unit event) -> {
                    selectPosition(position, data_, holder, event);
                });
    }

    /**
     * 用于拦截点击事件，分发事件
     */
    private void selectPosition(int position, MySelectBean data, ViewHolder holder, Unit event){
        // notifyDataSetChanged rebinds every row so the previously selected tab is cleared; the
        // listener runs only after that.
        selectedPosition = position;
        notifyDataSetChanged();
        if(getRecItemClick() != null){
            getRecItemClick().a(position, data,0, holder);
        }
    }

    /**
     * No redraw happens here, so visible rows keep their highlight until the next rebind.
     */
    public void clearSelection() {
        selectedPosition = -1;
    }

    @Override
    public int getLayoutId() {
        return 2131558740;
    }
}

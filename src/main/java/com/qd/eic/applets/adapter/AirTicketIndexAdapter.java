package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.qd.eic.applets.R;
import com.qd.eic.applets.model.AirTicketBean;

/**
 * The index strip under the exhibition banner: one number per ticket, 1-based, the one of the
 * banner's current page highlighted. The caller moves the highlight with setSelectedPosition and
 * redraws.
 */
public class AirTicketIndexAdapter extends c_2<AirTicketBean, AirTicketIndexAdapter.ViewHolder> {

    /**
     * Index of the highlighted ticket; 0 until the banner reports a page.
     */
    int selectedPosition;

    public AirTicketIndexAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_air_ticket_index;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title.setText("" + (position + 1));
        holder.tv_title.setTextColor(Color.parseColor(position == selectedPosition ? "#0032dc" : "#999999"));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

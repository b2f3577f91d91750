/*
 * Shows EnumBean names as tabs, using a layout id chosen by the caller. Every row whose Name
 * matches selectedName, ignoring case, gets a selected bold title and a visible tv_line. A click
 * stores the tapped name, redraws all rows, then notifies the listener from getRecItemClick.
 * setSelectedName changes the match without redrawing.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class BookMainBookAdapter extends c_2<EnumBean, BookMainBookAdapter.ViewHolder> {

    /**
     * Must stay non-null, since onBindViewHolder calls equalsIgnoreCase on it.
     */
    private String selectedName="";
    private int layoutId;
    public BookMainBookAdapter(Context context,int layoutId) {
        super(context);
        this.layoutId=layoutId;
    }

    private void onItemClick(EnumBean item,int position,ViewHolder viewHolder, Unit clickEvent) {
        selectedName=item.Name;
        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, viewHolder);
        }
    }

    @Override
    public ViewHolder newViewHolder(View convertView) {
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EnumBean item = data.get(position);
        holder.tv_title.setText(item.Name);
        // Matching is by name, not position, so rows named "Math" and "MATH" would both be
        // highlighted.
        if (selectedName.equalsIgnoreCase(item.Name)){
            holder.tv_title.setSelected(true);
            holder.tv_line.setVisibility(View.VISIBLE);
            holder.tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        }else {
            holder.tv_title.setSelected(false);
            holder.tv_line.setVisibility(View.GONE);
            holder.tv_title.setTypeface(Typeface.DEFAULT);
        }
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClick(item,position,holder,clickEvent));
    }


    @Override
    public int getLayoutId() {
        return layoutId;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;
        @BindView
        TextView tv_line;
        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }

    /**
     * Callers must trigger a refresh themselves, because this only updates the stored name.
     */
    public void setSelectedName(String selectedName){
        this.selectedName=selectedName;
    }
}

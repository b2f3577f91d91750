/*
 * Adapter for StaffIconRuleBean rows. Each row has a title, a nested vertical list of the bean's
 * mapBeans and up to two buttons whose visibility depends on the bean's id. onBindViewHolder
 * builds the nested list with a fresh StaffIconRuleChildAdapter. It then wires both buttons to the
 * shared item-click listener, with tag 0 for tv_btn and tag 1 for the picture button, so one
 * listener can tell them apart.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.StaffIconRuleBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 员工图标规则
 */
public class StaffIconRuleAdapter extends c_2<StaffIconRuleBean, StaffIconRuleAdapter.ViewHolder> {


    public StaffIconRuleAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558869;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final StaffIconRuleBean itemData = data.get(position);
        viewHolder.tv_title.setText(itemData.title);
        // A new layout manager and child adapter are made on every bind, so a recycled holder
        // never shows the previous bean's entries.
        viewHolder.recycler_view.setLayoutManager(new LinearLayoutManager(context));
        final StaffIconRuleChildAdapter adapter = new StaffIconRuleChildAdapter(context);
        viewHolder.recycler_view.setAdapter(adapter);
        adapter.setData(itemData.mapBeans);

        // Only ids 1 and 2 show the picture button.
        viewHolder.tv_create_pic.setVisibility(itemData.id == 1 || itemData.id == 2 ? View.VISIBLE : View.GONE);

        // The text is set even when the button is hidden on the next line.
        viewHolder.tv_btn.setText(itemData.btn);

        // ids 1, 2, 4, 5 and 6 show tv_btn. For example, id 3 hides both buttons, while id 4 shows
        // tv_btn but not the picture button.
        viewHolder.tv_btn.setVisibility(itemData.id == 1 || itemData.id == 2 || itemData.id == 4 || itemData.id == 5 || itemData.id == 6 ? View.VISIBLE : View.GONE);

        // Clicks on each button are throttled to the first one per second.
        RxView.clicks(viewHolder.tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(ce -> onButtonClick(position, itemData, viewHolder, ce));

        RxView.clicks(viewHolder.tv_create_pic).throttleFirst(1, TimeUnit.SECONDS).subscribe(ce -> onPicClick(position, itemData, viewHolder, ce));


    }

    private void onButtonClick(int position, StaffIconRuleBean itemData, ViewHolder viewHolder, Unit ce) {
        if (getRecItemClick() != null)
            getRecItemClick().a(position, itemData, 0, viewHolder);
    }

    /**
     * Sends tag 1, so the listener can tell the picture button from tv_btn.
     */
    private void onPicClick(int position, StaffIconRuleBean itemData, ViewHolder viewHolder, Unit ce) {
        if (getRecItemClick() != null)
            getRecItemClick().a(position, itemData, 1, viewHolder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;

        @BindView
        TextView tv_btn;

        @BindView
        TextView tv_create_pic;

        @BindView
        RecyclerView recycler_view;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

/*
 * Adapter for the nested MapBean list used in StaffIconRuleAdapter rows. Each row shows the bean's
 * Name followed by its Value in grey, and a throttled click on the row reaches the item-click
 * listener with tag 0.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.MapBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 员工图标规则
 */
public class StaffIconRuleChildAdapter extends c_2<MapBean, StaffIconRuleChildAdapter.ViewHolder> {


    public StaffIconRuleChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558870;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final MapBean itemData = data.get(position);

        // Example: Name "Fee" and Value "10" give "Fee<font color=\"#75777E\">10</font>". This is
        // shown as "Fee10" with "10" in grey, because no separator is added.
        String font = "<font color=\"#75777E\">" + itemData.Value + "</font>";
        String replace = itemData.Name + font;

        // fromHtml parses the whole string as markup, so any tags inside Name or Value are
        // rendered rather than shown as text.
        viewHolder.tv_name.setText(Html.fromHtml(replace));

        RxView.clicks(viewHolder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(ce -> onItemClick(position, itemData, viewHolder, ce));

    }

    private void onItemClick(int position, MapBean itemData, ViewHolder viewHolder, Unit ce) {
        if (getRecItemClick() != null)
            getRecItemClick().a(position, itemData, 0, viewHolder);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

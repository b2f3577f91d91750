/*
 * Shows EnumBean tabs by Name and marks as selected every row whose Id equals selectedId. A tap
 * stores that bean's Id, refreshes all rows and then reports the bean to the object from
 * getRecItemClick(), if one is set. setSelectedId lets callers change the selection with the same
 * refresh.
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
import com.qd.eic.applets.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class Tab1Adapter extends c_2<EnumBean, Tab1Adapter.ViewHolder> {

    /**
     * Starts at 0, so before any tap or setSelectedId call a bean whose Id is 0 shows as selected.
     * Beans sharing an Id are selected together.
     */
    private int selectedId;


    public Tab1Adapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558750;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        EnumBean bean = data.get(i);
        holder.tv_title.setText(bean.Name);
        holder.tv_title.setSelected(selectedId == bean.Id);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onTabClick(bean, i, holder, event));
    }

    private void onTabClick(EnumBean bean, int position, ViewHolder holder, Unit event) {
        selectedId = bean.Id;
        // A full refresh is needed because the previously selected row must lose its selected
        // state, not just the tapped one gain it.
        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
    }

    /**
     * Unlike a tap, this does not call the click listener.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

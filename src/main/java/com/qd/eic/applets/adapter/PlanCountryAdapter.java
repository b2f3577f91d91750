/*
 * Lists countries by name and image. A tap passes the position, bean, mode 0 and holder to
 * getRecItemClick()'s callback. Unlike the other adapters, it uses a plain click listener with no
 * throttling, and it keeps no selection state.
 */
package com.qd.eic.applets.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.qd.eic.applets.model.PlanCountryBean;

public class PlanCountryAdapter extends c_2<PlanCountryBean, PlanCountryAdapter.ViewHolder> {

    public PlanCountryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 2131558800;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int _position) {
        PlanCountryBean bean = data.get(_position);
        holder.tv_title.setText(bean.name);
        b.a().c(holder.iv_icon, bean.image, null);

        // Setting the listener on each bind replaces the one from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRecItemClick() != null)
                    getRecItemClick().a(_position, bean, 0, holder);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tv_title;

        @BindView
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

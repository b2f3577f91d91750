/*
 * Shows each ForeignBean.ListBean of one group as an underlined, anti-aliased name inside the grid
 * that ForeignAdapter sets up. A click on a cell is throttled to one per second and is passed,
 * with its position and entry, to the object from getRecItemClick when that is not null.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.ForeignBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class ForeignChildAdapter extends c_2<ForeignBean.ListBean, ForeignChildAdapter.ViewHolder> {


    public ForeignChildAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ForeignBean.ListBean bean = data.get(position);

        holder.tv_title.setText(bean.name);

        // setFlags replaces every paint flag with the underline flag alone, which is why
        // anti-aliasing has to be switched back on in the next step.
        holder.tv_title.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        holder.tv_title.getPaint().setAntiAlias(true);

        // Each bind subscribes to clicks on itemView, using the entry and position captured at
        // this bind.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(it -> dispatchItemClick(position, bean, holder, it));
    }

    private void dispatchItemClick(int position, ForeignBean.ListBean mapBean, ViewHolder item, Unit it) {

        if (getRecItemClick() != null) {
            // The third argument is always 0 from this adapter.
            getRecItemClick().a(position, mapBean, 0, item);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558694;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

/*
 * Lists MapBean name/value pairs, one per row, with a divider between rows. Binding sets both
 * texts and decides whether to show the divider from the row's place in data. Clicks are throttled
 * to one per second and are passed, with the position and bean, to the object from getRecItemClick
 * when it is not null.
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
import com.qd.eic.applets.model.MapBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class GoodDetailsAdapter extends c_2<MapBean, GoodDetailsAdapter.ViewHolder> {


    public GoodDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MapBean bean = data.get(position);

        holder.tv_name.setText(bean.Name);
        holder.tv_value.setText(bean.Value);

        // no divider below the last row
        if(position== data.size()-1){
            // With three rows, positions 0 and 1 show the divider and position 2 hides it; a list
            // of a single row shows none.
            holder.tv_line.setVisibility(View.GONE);
        }else {
            // Visibility is set explicitly because a recycled holder may still carry GONE from
            // when it showed a last row.
            holder.tv_line.setVisibility(View.VISIBLE);
        }
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(it -> dispatchItemClick(position, bean, holder, it));
    }

    private void dispatchItemClick(int position, MapBean mapBean, ViewHolder item, Unit it) {

        if (getRecItemClick() != null) {
            // The third argument is always 0 from this adapter.
            getRecItemClick().a(position, mapBean, 0, item);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558695;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_value)
        TextView tv_value;
        @BindView(R.id.tv_line)
        TextView tv_line;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

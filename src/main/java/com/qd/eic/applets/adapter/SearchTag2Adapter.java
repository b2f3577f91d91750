/*
 * Lists plain strings as tappable tags, with one TextView per row. onBindViewHolder shows the
 * string and subscribes a throttled click handler, which rebinds the whole list and then reports
 * the tap to the registered listener, if any.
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

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class SearchTag2Adapter extends c_2<String, SearchTag2Adapter.ViewHolder> {

    private void onItemClick(int position, String hotKeyBean, ViewHolder holder, Unit o) {

        // notifyDataSetChanged comes first, so all rows are rebound even when no listener is
        // registered.
        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            // The listener receives the position, the tag text, a fixed 0 and the holder.
            getRecItemClick().a(position, hotKeyBean, 0, holder);
        }

    }

    public SearchTag2Adapter(Context context) {
        super(context);
    }

    @Override

    public int getLayoutId() {
        return 2131558857;
    }

    @Override
    public ViewHolder newViewHolder(View convertView) {

        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click handler captures this position and string, so a tap reports the values from
        // this bind.
        final String hotKeyBean = data.get(position);
        holder.tv_title.setText(hotKeyBean);


        // item clicks are throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> onItemClick(position, hotKeyBean, holder, o));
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

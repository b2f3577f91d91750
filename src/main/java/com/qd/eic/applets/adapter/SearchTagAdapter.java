/*
 * Shows a list of strings as tags, each row a single TextView with its text. A tap, limited to one
 * per second, refreshes every row through notifyDataSetChanged and then passes the position, text
 * and holder to the click listener if one is set.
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

public class SearchTagAdapter extends c_2<String, SearchTagAdapter.ViewHolder> {

    private void onItemClick(int position, String hotKeyBean, ViewHolder holder, Unit o) {

        notifyDataSetChanged();
        if (getRecItemClick() != null) {
            // 0 is passed as the third argument on every tap.
            getRecItemClick().a(position, hotKeyBean, 0, holder);
        }

    }

    public SearchTagAdapter(Context context) {
        super(context);
    }

    @Override

    public int getLayoutId() {
        // The same layout constant is used for every row, and it differs from the one in
        // SearchTag2Adapter.
        return 2131558856;
    }

    @Override
    public ViewHolder newViewHolder(View convertView) {

        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The click handler closes over this position and string, so it reports the values bound
        // here.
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

/*
 * Lists PositionPageBean job postings. The name goes in the title, location, type and nature go in
 * three tag views, and the creation time is cut down to its date part. Taps are throttled to one
 * per second and forwarded to the item-click listener, when present, with the position, item, a
 * fixed 0 and the holder.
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
import com.qd.eic.applets.model.PositionPageBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class JoinUsAdapter extends c_2<PositionPageBean, JoinUsAdapter.ViewHolder> {

    public JoinUsAdapter(Context context) {
        super(context);

    }

    @Override
    public int getLayoutId() {
        return 2131558716;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PositionPageBean item = data.get(position);
        // Location, type and nature map in order to tag views 1, 2 and 3.
        holder.tv_title.setText(item.name);
        holder.tv_tag_1.setText(item.location);
        holder.tv_tag_2.setText(item.type);
        holder.tv_tag_3.setText(item.nature);
        // Keeps the part before "T": "YYYY-MM-DDThh:mm:ss" becomes "YYYY-MM-DD". Without a "T",
        // the whole value is shown. A null createTime shows as empty.
        String createTime = item.createTime == null ? "" : item.createTime;
        if (createTime.contains("T")) {
            // indexOf finds the first T, so only the text before the first T is kept.
            createTime = createTime.substring(0, createTime.indexOf("T"));
        }
        holder.tv_time.setText(createTime);
        // A new subscription is created on each bind, and it lets one tap per second through.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEventN -> onJoinItemClick(position, item, holder, clickEventN));
    }

    private void onJoinItemClick(int postion, PositionPageBean obj, ViewHolder holder, Unit clickEventN) {
        // Taps are dropped when no listener is set.
        if (getRecItemClick() != null) {
            getRecItemClick().a(postion, obj, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_line_1)
        TextView tv_line_1;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tag_1)
        TextView tv_tag_1;
        @BindView(R.id.tv_tag_2)
        TextView tv_tag_2;
        @BindView(R.id.tv_tag_3)
        TextView tv_tag_3;
        @BindView(R.id.tv_time)
        TextView tv_time;

        public ViewHolder(View view) {
            super(view);
            KnifeKit.bind(this, view);
        }
    }
}

/*
 * Lists PageInfoTypeBean entries as rows with a title and an icon, and reports row clicks to the
 * listener from getRecItemClick with code 0. Clicks are throttled to the first per second. The
 * icon depends only on the row position, not on the item. The holder keeps the drawable its icon
 * view had when created, so rows past the fifth can be reset to it.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.PageInfoTypeBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class AdvantagesAdapter extends c_2<PageInfoTypeBean, AdvantagesAdapter.ViewHolder> {
    public AdvantagesAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PageInfoTypeBean item = data.get(position);
        holder.tv_title.setText(item.name);
        // Only positions 0 to 4 get an icon. Later rows get back the image their view was
        // inflated with.
        if (position==0) {
            holder.iv_icon.setImageResource(2131689494);
        }else if (position==1){
            holder.iv_icon.setImageResource(2131689495);
        }else if (position==2){
            holder.iv_icon.setImageResource(2131689496);
        }else if (position==3){
            holder.iv_icon.setImageResource(2131689497);
        }else if (position==4){
            holder.iv_icon.setImageResource(2131689498);
        }else {
            // Resetting matters because holders are reused: without it, a holder that last showed
            // position 0 would keep that icon when bound to position 7.
            holder.iv_icon.setImageDrawable(holder.defaultIcon);
        }
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(((clickEvent) -> dispatchItemClick(position, item, holder, clickEvent)));
    }

    private void dispatchItemClick(int position, PageInfoTypeBean item, ViewHolder holder, Unit clickEvent) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, item, 0, holder);
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558618;
    }

    //自定义布局
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        /**
         * Captured once per holder, before any position-based icon is set on it, so it is the
         * drawable from the inflated layout, or null if there is none.
         */
        final Drawable defaultIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
            // Read after KnifeKit.bind, since iv_icon is not assigned earlier in this constructor.
            defaultIcon = iv_icon.getDrawable();
        }
    }
}

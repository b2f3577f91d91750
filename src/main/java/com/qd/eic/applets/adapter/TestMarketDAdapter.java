/*
 * Shows each TestMarketingBean as a row with its name and the first image from its comma-separated
 * imageUrl, using the item_details_img layout. Taps on a row are throttled to one per second. Each
 * passing tap is reported to the listener from getRecItemClick with the row's position, bean and
 * holder.
 */
package com.qd.eic.applets.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.model.TestMarketingBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class TestMarketDAdapter extends c_2<TestMarketingBean, TestMarketDAdapter.ViewHolder> {
    public TestMarketDAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_details_img;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TestMarketingBean detailsBean = data.get(position);
        holder.tv_title.setText( detailsBean.name);
        // Only the first entry is shown: "a.jpg,b.jpg" gives "a.jpg", and a value with no commas
        // is used whole.
        String[] imgurl = detailsBean.imageUrl.split(",");
        b.a().b(imgurl[0], holder.iv_icon,10,null);

        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(obj -> notifyItemClick(position, detailsBean, holder, obj));
    }

    /**
     * Does nothing if no listener is set. The third argument is always 0.
     */
    private void notifyItemClick(int position, TestMarketingBean detailsBean, TestMarketDAdapter.ViewHolder holder, Unit obj) {
        if (getRecItemClick() != null)
            getRecItemClick().a(position, detailsBean, 0, holder);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView tv_title;
        @BindView
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }


}

/*
 * Lists LocalTestMarketingListBean items. Each row shows the item's name and the first of its
 * comma-separated image URLs. Taps on the whole row are throttled to one per second and passed,
 * with the position and bean, to the listener from getRecItemClick when one is set.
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
import com.qd.eic.applets.model.TestMarketingBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 备注
 */
public class RemarkDetailsAdapter extends c_2<TestMarketingBean.LocalTestMarketingListBean, RemarkDetailsAdapter.ViewHolder> {

    public RemarkDetailsAdapter(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return 2131558883;
    }

    @Override
    public ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TestMarketingBean.LocalTestMarketingListBean bean = data.get(position);
        holder.tv_title.setText(bean.name);
        // split always returns at least one element, so images[0] exists even without a comma. For
        // "a.png,b.png" only a.png is loaded, and 10 is passed along with it.
        String[] images = bean.imageUrl.split(",");
        b.a().b(images[0], holder.iv_icon, 10, null);
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(it -> notifyItemClick(position, bean, holder, it));
    }

    /**
     * 条目点击回调
     */
    private void notifyItemClick(int position, TestMarketingBean.LocalTestMarketingListBean bean, ViewHolder holder, Unit it) {
        if (getRecItemClick() != null) {
            getRecItemClick().a(position, bean, 0, holder);
        }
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

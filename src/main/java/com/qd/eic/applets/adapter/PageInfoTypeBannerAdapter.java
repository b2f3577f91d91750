/*
 * Shows one stretched, full-size image per PageInfoTypeBean and hands taps to PageRouter. imageUrl
 * goes directly to b.a().c. Each click, throttled to one per second, calls PageRouter.routeById
 * with the item view's context, contentType and newJumpUrl. This differs from the type-based
 * banner, which calls routeByType with JumpUrl. The Activity argument is not kept.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.e.b;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.util.PageRouter;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PageInfoTypeBannerAdapter extends BannerAdapter<PageInfoTypeBean, PageInfoTypeBannerAdapter.ImageHolder> {
    public PageInfoTypeBannerAdapter(Activity activity, List<PageInfoTypeBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageHolder holder, PageInfoTypeBean data, int position, int size) {
        b.a().c(holder.imageView, data.imageUrl, null);
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> PageRouter.getInstance().routeById(holder.itemView.getContext(), data.contentType, data.newJumpUrl));
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}

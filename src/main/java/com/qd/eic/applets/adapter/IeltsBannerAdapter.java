/*
 * Fills a banner with one full-size image page per BannerIeltsBean. onCreateHolder builds a bare
 * ImageView that fills the banner and stretches its content. onBindView passes that view to
 * b.a().c together with the bean's url placed after a fixed base address. The Activity argument is
 * accepted but not stored.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.e.b;

import com.qd.eic.applets.model.BannerIeltsBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class IeltsBannerAdapter extends BannerAdapter<BannerIeltsBean, IeltsBannerAdapter.ImageHolder> {
    public IeltsBannerAdapter(Activity activity, List<BannerIeltsBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(ImageHolder holder, BannerIeltsBean data, int position, int size) {
        // The bean's url is joined to the fixed base by plain concatenation with no separator
        // added, so it has to be a path relative to that base.
        b.a().c(holder.imageView, "https://api.example/" + data.url, null);
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // With MATCH_PARENT on both sides and FIT_XY, the picture is scaled to fill the page
        // exactly, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new IeltsBannerAdapter.ImageHolder(imageView);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}

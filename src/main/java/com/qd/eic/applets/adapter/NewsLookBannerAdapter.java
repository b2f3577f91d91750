/*
 * Feeds PageInfoBean pages to a banner. onCreateHolder inflates a fixed layout for each page
 * holder, and onBindView fills it with the page's image, Title and Remark. A throttled tap passes
 * the item view's context, the page's ContentType and its JumpUrl to
 * PageRouter.getInstance().routeByType.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.util.PageRouter;
import com.qd.eic.applets.model.PageInfoBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsLookBannerAdapter extends BannerAdapter<PageInfoBean, NewsLookBannerAdapter.BannerViewHolder> {
    public NewsLookBannerAdapter(Activity activity, List<PageInfoBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PageInfoBean data1, int position, int size) {
        b.a().c(holder.iv_icon, data1.ImageArrays, null);
        holder.tv_title.setText(data1.Title);
        holder.tv_tips.setText(data1.Remark);
        // Only the first tap in each one-second window triggers routing; later taps in that window
        // are dropped.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> PageRouter.getInstance().routeByType(holder.itemView.getContext(), data1.ContentType, data1.JumpUrl));
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot uses the parent's layout parameters but leaves adding the
        // view to the banner itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558752, parent, false);
        return new BannerViewHolder(view);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_tips)
        TextView tv_tips;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public BannerViewHolder(View itemView) {
            super(itemView);
            KnifeKit.bind(this, itemView);
        }
    }
}

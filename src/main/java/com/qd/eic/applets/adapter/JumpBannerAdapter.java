/*
 * Shows PageInfo banner images and turns a tap into navigation to a detail screen. onBindView
 * passes the image URL, with a fixed processing query appended, to b.a().c and subscribes to
 * clicks throttled to one per second. Each accepted click runs handleJump, which reads jumpUrl,
 * pulls out an id and launches LiveDetailsActivity or ClassDetailsActivity through Router. Router
 * uses the Activity stored at construction.
 */
package com.qd.eic.applets.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.model.PageInfoWBean;
import com.qd.eic.applets.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.applets.ui.activity.details.LiveDetailsActivity;
import com.youth.banner.adapter.BannerAdapter;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class JumpBannerAdapter extends BannerAdapter<PageInfoWBean.PageInfo, JumpBannerAdapter.ImageHolder> {
    private Activity activity;

    public JumpBannerAdapter(Activity activity, List<PageInfoWBean.PageInfo> datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public void onBindView(ImageHolder holder, PageInfoWBean.PageInfo data, int position, int size) {
        // The query suffix is appended to imageUrl on every bind without checking imageUrl for
        // null or emptiness.
        b.a().c(holder.imageView, data.imageUrl + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_690", null);
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap opens only one screen.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> handleJump(data, event));
    }

    /**
     * Only jumpUrl decides the target; the click event is ignored. The live marker is tested
     * first, so a URL containing both markers opens the live page. A null, empty or unmatched
     * jumpUrl makes the tap do nothing.
     */
    private void handleJump(PageInfoWBean.PageInfo data, Unit event) {
        String jumpUrl = data.jumpUrl;
        //直播
        if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("/pages/index/live-detail?id=")) {
            // replace strips every occurrence of the marker, so "/pages/index/live-detail?id=42"
            // yields id "42"; any text before the marker would stay in the id.
            String id = jumpUrl.replace("/pages/index/live-detail?id=", "");
            Router mActivityRouter = Router.newIntent(activity);
            mActivityRouter.to(LiveDetailsActivity.class);
            mActivityRouter.putString("id", id);
            mActivityRouter.launch();
            //跳转课程详情
        } else if (!TextUtils.isEmpty(jumpUrl) && jumpUrl.contains("/pages/class/class-detail?id=")) {
            // Same extraction for courses: "/pages/class/class-detail?id=7" yields id "7", passed
            // under the key "id".
            String id = jumpUrl.replace("/pages/class/class-detail?id=", "");
            Router mActivityRouter = Router.newIntent(activity);
            mActivityRouter.to(ClassDetailsActivity.class);
            mActivityRouter.putString("id", id);
            mActivityRouter.launch();
        }
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new JumpBannerAdapter.ImageHolder(imageView);
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}

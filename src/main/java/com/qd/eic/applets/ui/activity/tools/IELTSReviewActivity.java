/*
 * Shows a review list and a banner, each filled by its own request that loadData starts when
 * refresh runs. The two requests run independently, so either part can appear without the other. A
 * reply changes the screen only when its status is 0; any other status, or a network failure,
 * leaves that part as it was.
 */
package com.qd.eic.applets.ui.activity.tools;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.IELTSReviewAdapter;
import com.qd.eic.applets.adapter.IeltsBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.BannerIeltsBean;
import com.qd.eic.applets.model.ListIeltsBean;
import com.qd.eic.applets.model.OKMessageResponse;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

/**
 * 雅思考情回顾
 */
public class IELTSReviewActivity extends BaseActivity {
    @BindView
    RecyclerView recycler_view;

    @BindView
    Banner banner;

    /**
     * Created in refresh before loadData runs, so it already exists when the list reply arrives.
     */
    IELTSReviewAdapter reviewAdapter;

    @Override
    public void refresh() {
        title = "雅思考情回顾";
        reviewAdapter = new IELTSReviewAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(reviewAdapter);
        loadData();
    }

    private void loadData() {
        // The list comes from message.data of the reply. A status other than 0 leaves the list as
        // it was, which is empty on the first load.
        ApiClient.getService().getReviewList(1, 1, 2, "uni.request")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKMessageResponse<ListIeltsBean>>() {
                    @Override
                    public void onNext(OKMessageResponse<ListIeltsBean> okResponse) {
                        if (okResponse.status == 0) {
                            reviewAdapter.setData(okResponse.message.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
        // In this reply, message itself is the banner list, unlike the review reply, which nests
        // its list under data.
        ApiClient.getService().getIeltsBanners(1, "uni.request")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindToLifecycle())
                .compose(LoadingTransformer.withLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKMessageResponse<List<BannerIeltsBean>>>() {
                    @Override
                    public void onNext(OKMessageResponse<List<BannerIeltsBean>> okResponse) {
                        if (okResponse.status == 0) {
                            showBanner(okResponse.message);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }

    /**
     * Takes a raw List so it can accept the message list straight from the banner reply and hand
     * it to IeltsBannerAdapter.
     */
    public void showBanner(List infos) {
        banner.addBannerLifecycleObserver(this).setAdapter(new IeltsBannerAdapter(context, infos)).setIndicator(new RectangleIndicator(context));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ielts_review;
    }
}

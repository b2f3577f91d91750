/*
 * Drives a screen with a banner above a paged list, both inside a NestedScrollView. q wires the
 * views, asks the subclass for its adapter and first data, then requests banner entries. loadPage
 * passes the response to handlePages, which sorts and filters it before setupBanner shows it.
 * Scrolling to the bottom increments pageNumber and calls loadData, and showData either replaces
 * or extends the list, so subclasses share pageNumber, adapter and pageInfoTypeId with this class.
 */
package com.qd.eic.applets.ui.fragment.look;

import android.os.Bundle;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.PageInfoBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.PageInfoBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaseFragment extends XFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.banner)
    Banner banner;

    public c_2 adapter;

    //页码
    public int pageNumber = 1;
    /**
     * Banner entries are kept only when their PageInfoTypeId equals this value. A subclass may
     * change it in initData, which q runs before the banner request.
     */
    public int pageInfoTypeId = 39;
    public int pageSize = 22;


    /**
     * Page 1 replaces the rows, so resetting to page 1 clears older rows; any later page is
     * appended.
     */
    public void showData(List data) {
        if (pageNumber == 1) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
    }

    public List<PageInfoBean> pageItems = new ArrayList<>();

    public void handlePages(List<PageInfoBean> pageInfo) {
        // The list is rebuilt on each call, so no entries survive from an earlier response; on
        // null or empty input it stays empty and the banner is still set up.
        pageItems = new ArrayList<>();
        if (pageInfo != null && pageInfo.size() > 0) {
            // Sorts the caller's list in place by ascending Sort, so 3, 1, 2 become 1, 2, 3;
            // Collections.sort is stable, so equal values keep their response order.
            Collections.sort(pageInfo, (o1, o2) -> {
                if (o1.Sort > o2.Sort) {
                    return 1;
                }
                if (o1.Sort == o2.Sort) {
                    return 0;
                }
                return -1;
            });
            for (PageInfoBean pageInfoBean : pageInfo) {
                if (pageInfoBean.PageInfoTypeId == pageInfoTypeId) {
                    pageItems.add(pageInfoBean);
                }
            }
        }
        setupBanner();
    }

    public void loadPage(int pageTypeId) {
        ApiClient.getService()
                .getPageInfoList(pageTypeId, 3)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(a())
                .subscribe(new ApiSubscriber<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    protected void onFail(NetError exception) {
                        // On failure the banner is still set up, with an empty item list.
                        handlePages(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> response) {
                        handlePages(response.data);
                    }
                });

    }

    @Override
    public void q(Bundle savedInstanceState) {
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v,
                                       int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only at the exact bottom offset, which is content height minus viewport
                // height; content of 3000 px in a 1200 px view triggers at scrollY 1800.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //到底部
                    //加载更多
                    pageNumber++;
                    loadData();
                }

            }
        });
        // The outer NestedScrollView does the scrolling, so its position is what the bottom check
        // above sees.
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        createAdapter();
        recycler_view.setAdapter(adapter);
        pageNumber = 1;
        initData();
        //设置banner
        loadPage(pageSize);
    }

    public void initData() {
        throw null;
    }



    public void loadData() {
        throw null;
    }

    @Override
    public void k() {
    }



    @Override
    public Object h() {
        return null;
    }

    public void createAdapter() {
        throw null;
    }

    public void setupBanner() {
        banner.addBannerLifecycleObserver(BaseFragment.this)//添加生命周期观察者
                .setAdapter(new PageInfoBannerAdapter(g, pageItems))
                .setIndicator(new RectangleIndicator(g));
    }

}

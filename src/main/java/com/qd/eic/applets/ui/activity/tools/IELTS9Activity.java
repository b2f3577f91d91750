/*
 * Shows a banner, three skill tabs and a two-column course grid that loads more pages as the
 * scroll view reaches its bottom. refresh sets up the grid, then the tabs, then starts the banner
 * request. Both the grid setup and the tab setup start a course load, and the tab setup moves
 * categoryId to the first tab. page and categoryId are shared by the tab taps, the scroll listener
 * and loadCourses. Each response is checked against them, so a reply to an outdated request is
 * dropped.
 */
package com.qd.eic.applets.ui.activity.tools;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ClassAdapter;
import com.qd.eic.applets.adapter.JumpBannerAdapter;
import com.qd.eic.applets.adapter.VideoTabAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.PageInfoWBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 雅思9分真题库
 */
public class IELTS9Activity extends BaseActivity {
    @BindView
    RecyclerView rv_look_tab, recycler_view;

    @BindView
    Banner banner;

    @BindView
    NestedScrollView scroll;

    /**
     * Page of the current request. It is reset to 1 on setup and on tab taps, increased at the
     * scroll bottom, and stepped back after a failure.
     */
    int page = 1;

    public c_2 courseAdapter;
    public List<CourseBean> courses = new ArrayList<>();

    public List<EnumBean> tabs = new ArrayList<>();

    VideoTabAdapter tabAdapter;

    /**
     * Keeps the int default 0 until initTabs sets 185, so the first request, made by
     * initCourseList, goes out with 0.
     */
    int categoryId;

    @Override
    public void refresh() {
        title = "雅思9分真题库";
        courseAdapter = new ClassAdapter(context);
        initCourseList();
        initTabs();
        loadPageInfo(303);
    }

    public void loadCourses() {
        // The request values are captured so the reply can be compared with the state when it
        // arrives. For example, setup sends category 0, then initTabs switches to 185 and sends
        // again; the reply for 0 fails the check 0 != 185 and is ignored. Likewise, a page-2 reply
        // that lands after a tab tap reset page to 1 fails the check 2 > 1.
        final int reqCategoryId = categoryId;
        final int reqPage = page;
        ApiClient.getService().getCourseList(176, categoryId, 195, "9分真题", 1, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<CourseBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<CourseBean>> okResponse) {
                        if (reqCategoryId != categoryId || reqPage > page) {
                            return;
                        }
                        courses = okResponse.results;
                        showCourses(courses);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // A failed course request leaves the banner as it is.
                        if (page > 1) page--;
                    }
                });
    }

    /**
     * Decides by the current page, not the request's page: page 1 replaces the grid and any later
     * page appends.
     */
    public void showCourses(List courses) {
        if (page == 1) {
            courseAdapter.setData(courses);
        } else {
            courseAdapter.addData(courses);
        }
    }

    /**
     * Keeps only entries whose pageInfoTypeId is 331. A null result, as passed after a failed
     * request, gives an empty banner.
     */
    public void showBanner(PageInfoWBean pageInfo) {
        List<PageInfoWBean.PageInfo> ls = new ArrayList<>();
        if (pageInfo != null) {
            for (PageInfoWBean.PageInfo info : pageInfo.pageInfo) {
                if (info.pageInfoTypeId == 331) {
                    ls.add(info);
                }
            }
        }
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new JumpBannerAdapter(context, ls))
                .setIndicator(new RectangleIndicator(context));
    }

    /**
     * Seeds the three tabs only when the list is empty, marks 185 as selected, and sets categoryId
     * to match before loading. This keeps the highlighted tab and the requested category in
     * agreement.
     */
    public void initTabs() {
        rv_look_tab.setLayoutManager(new GridLayoutManager(context, 3));
        tabAdapter = new VideoTabAdapter(context);
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, VideoTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, VideoTabAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                categoryId = item.Id;
                page = 1;
                loadCourses();
            }
        });
        rv_look_tab.setAdapter(tabAdapter);
        if (tabs.isEmpty()) {
            tabs.add(new EnumBean(185, "听力", ""));
            tabs.add(new EnumBean(187, "阅读", ""));
            tabs.add(new EnumBean(188, "写作", ""));
        }
        tabAdapter.setSelectedId(185);
        categoryId = 185;
        tabAdapter.setData(tabs);
        loadCourses();
    }

    public void loadPageInfo(int id) {
        ApiClient.getService().getPageInfo(id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<PageInfoWBean>>() {
                    @Override
                    public void onNext(OKResponse<PageInfoWBean> okResponse) {
                        showBanner(okResponse.results);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        showBanner(null);
                    }
                });
    }


    public void initCourseList() {
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(courseAdapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrollY equals the maximum scroll, which is the child's height
                // minus the view's height. For example, a 3000 px child in a 1200 px view triggers
                // at 1800 and moves on to the next page.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    page++;
                    loadCourses();
                }
            }
        });
        page = 1;
        loadCourses();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ielts9;
    }
}

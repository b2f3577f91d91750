/*
 * Shows a course grid filtered by a skill tab and an exam-name tab, plus a banner built from page
 * info. refresh creates the course adapter, then sets up the skill tabs, the course list and the
 * exam tabs, and requests page info 303. Tab clicks and scrolling change the shared tabId,
 * examName and page fields and then call loadCourses, which sends those values with the request.
 * Page 1 replaces the grid's data and later pages are appended. Responses made stale by a later
 * tab change are dropped.
 */
package com.qd.eic.applets.ui.activity.tools;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ClassAdapter;
import com.qd.eic.applets.adapter.JumpBannerAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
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

/**雅思9分，剑17*/
public class Jian17Activity extends BaseActivity {
    @BindView(R.id.rv_look_tab)
    RecyclerView rv_look_tab;
    @BindView(R.id.rv_look_tab_1)
    RecyclerView rv_look_tab_1;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    VideoTabAdapter tabAdapter;
    public c_2 courseAdapter;
    public List<EnumBean> tabs = new ArrayList<>();
    /**
     * Id of the selected skill tab, sent with each course request; initTabs sets it to 185.
     */
    int tabId;
    public List<EnumBean> lookTabValues = new ArrayList<>();
    public LookTabValueAdapter lookTabValueAdapter = new LookTabValueAdapter(context, R.layout.look_tab_value_item2);
    /**
     * Selected exam name, sent with each course request and used to pick the highlighted exam tab
     * when the tabs are built.
     */
    String examName = "剑雅19";
    /**
     * Course page starting at 1; every tab change resets it to 1 and each scroll to the bottom
     * raises it by one.
     */
    int page = 1;
    public List<CourseBean> courses = new ArrayList<>();

    public void loadCourses() {
        // Snapshot of the filters this request was sent with, compared in onNext against the
        // current fields to spot a tab change or page reset that happened while the request was in
        // flight.
        final int reqTabId = tabId;
        final String reqExamName = examName;
        final int reqPage = page;
        ApiClient.getService().getCourseList(176, tabId,195,examName,1,page,10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        showBanners(null);
                        // Undoes the scroll listener's increment, so the next scroll to the bottom
                        // asks for the same page again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> listOKResponse) {
                        // Example: a page-3 request for tab 185 is pending when tab 187 is tapped,
                        // which sets tabId to 187 and page to 1; reqTabId 185 differs and reqPage
                        // 3 exceeds 1, so the old result is dropped and never mixed into the new
                        // list.
                        if (reqTabId != tabId || !reqExamName.equals(examName) || reqPage > page) {
                            return;
                        }
                        // Only the latest page is kept in courses; the grid keeps the earlier
                        // pages because showCourses appends to them.
                        courses = listOKResponse.results;
                        showCourses(courses);
                    }
                });
    }

    public void showCourses(List courses) {
        // On page 1 the adapter's data is replaced, so switching tabs clears the old list; on any
        // later page the results are appended.
        if(page == 1) {
            courseAdapter.setData(courses);
        } else {
            courseAdapter.addData(courses);
        }
    }

    public void showBanners(PageInfoWBean data) {
        // a failed request passes no data
        if (data == null) {
            return;
        }
        List<PageInfoWBean.PageInfo> pageInfos = new ArrayList<>();
        // Keeps only the page-info entries whose type id is 331, in their original order; an empty
        // result still sets an adapter.
        for (PageInfoWBean.PageInfo i : data.pageInfo) {
            if (i.pageInfoTypeId == 331) {
                pageInfos.add(i);
            }
        }
        // Registers the activity as a lifecycle observer so the banner follows the activity's
        // lifecycle; each call installs a new adapter and indicator.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new JumpBannerAdapter(context, pageInfos))
                .setIndicator(new RectangleIndicator(context));
    }

    public void initTabs() {
        rv_look_tab.setLayoutManager(new GridLayoutManager(context, 3));
        tabAdapter = new VideoTabAdapter(context);
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, VideoTabAdapter.ViewHolder>() {
                                       @Override
                                       public void a(int position, EnumBean model, int tag, VideoTabAdapter.ViewHolder holder) {
                                           super.a(position, model, tag, holder);
                                           tabId = model.Id;
                                           page = 1;
                                           loadCourses();
                                       }
                                   }
        );
        rv_look_tab.setAdapter(tabAdapter);
        // Default tabs are added only when the list is empty, so a repeated refresh does not
        // duplicate them.
        if(tabs.isEmpty()){
            tabs.add(new EnumBean(185, "听力", ""));
            tabs.add(new EnumBean(187, "阅读", ""));
            tabs.add(new EnumBean(188, "写作", ""));
        }
        // The selection and tabId are set before the first load, so the initial request matches
        // the highlighted tab.
        tabAdapter.setSelectedId(185);
        tabId = 185;
        tabAdapter.setData(tabs);
        loadCourses();
    }

    public void initLookTabValues() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_look_tab_1.setLayoutManager(manager);
        lookTabValueAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                examName = model.Name;
                page = 1;
                loadCourses();
            }
        });
        rv_look_tab_1.setAdapter(lookTabValueAdapter);
        // Filled only when empty, so a repeated refresh keeps a single copy of the four exam tabs.
        if(lookTabValues.isEmpty()){
            lookTabValues.add(new EnumBean(9, "剑雅19", "剑雅19"));
            lookTabValues.add(new EnumBean(10, "剑雅18", "剑雅18"));
            lookTabValues.add(new EnumBean(11, "剑雅17", "剑雅17"));
            lookTabValues.add(new EnumBean(12, "剑雅16", "剑雅16"));
        }
        // Highlights the tab whose name equals the current examName, which is the first default on
        // a fresh screen.
        lookTabValueAdapter.setSelectedName(examName);
        lookTabValueAdapter.setData(lookTabValues);
    }

    public void loadPageInfo(int pageId) {
        ApiClient.getService().getPageInfo(pageId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<PageInfoWBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        showBanners(null);
                    }

                    @Override
                    public void onNext(OKResponse<PageInfoWBean> data) {
                        showBanners(data.results);
                    }
                });
    }

    public void initCourseList() {
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(courseAdapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page once scrolled to the bottom
                if(scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()){
                    page++;
                    loadCourses();
                }
            }
        });
        // Resets page before loading, so the grid starts again from page 1.
        page = 1;
        loadCourses();
    }

    @Override
    public void refresh() {
        title = "雅思9分真题库";
        // Created before initTabs because initTabs already calls loadCourses, and showCourses
        // writes that result into this adapter.
        courseAdapter = new ClassAdapter(context);
        initTabs();
        initCourseList();
        initLookTabValues();
        loadPageInfo(303);
    }

    @Override
    public int getLayoutId() {
        return R.layout.scroll_jian17;
    }
}

/*
 * Drives a home screen: setup subscribes to two bus events, requests two banner lists, builds a
 * five-column tool grid and a four-tab strip that loads its first tab, and shows the user's
 * points. k wires throttled click streams on bound views to small methods, each opening one screen
 * through Router, some only after a login check. A tab click picks the loader that refills
 * banner_news: type "0" loads live items and other types load articles, and both loaders cut their
 * results into pages of four. Requests are made here rather than through a presenter, and each
 * updates views in its onNext.
 */
package com.qd.eic.applets.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.b;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.LiveBannerAdapter;
import com.qd.eic.applets.adapter.NewsBannerAdapter;
import com.qd.eic.applets.adapter.PageInfoTypeBannerAdapter;
import com.qd.eic.applets.adapter.ToolsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.event.LogoutEvent;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.ToolBean;
import com.qd.eic.applets.present.HomeFragmentPresenter;
import com.qd.eic.applets.ui.activity.ProductListActivity;
import com.qd.eic.applets.ui.activity.SearchNewActivity;
import com.qd.eic.applets.ui.activity.mall.MyIntegralActivity;
import com.qd.eic.applets.ui.activity.mall.ShoppingActivity;
import com.qd.eic.applets.ui.activity.tools.LanguageStudyActivity;
import com.qd.eic.applets.ui.activity.tools.MajorActivity;
import com.qd.eic.applets.ui.activity.tools.PlanningActivity;
import com.qd.eic.applets.ui.activity.tools.QueryCaseActivity;
import com.qd.eic.applets.ui.activity.tools.RankingActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.ToolMenuRepository;
import com.qd.eic.applets.util.UserManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeNewFragment extends cn.droidlover.xdroidmvp.mvp.XFragment {

    /**
     * Bound views: k subscribes click streams on the ones that open screens, and the loaders fill
     * banner, banner_bottom, banner_news, rv_tools and rv_tab.
     */
    @BindView
    LinearLayout ll_tab2_1;
    @BindView
    LinearLayout ll_tab2_2;
    @BindView
    LinearLayout ll_tab2_3;
    @BindView
    LinearLayout ll_tab2_4;
    @BindView
    LinearLayout ll_tab2_5;
    @BindView
    LinearLayout ll_more;
    @BindView
    RelativeLayout rv_search;

    @BindView
    ImageView iv_about_1;
    @BindView
    ImageView iv_product_1;
    @BindView
    ImageView iv_product_2;
    @BindView
    ImageView iv_product_3;
    @BindView
    ImageView iv_product_4;
    @BindView
    LinearLayout ll_more_point;
    @BindView
    ImageView iv_in_2;
    /**
     * Shows the points count; it is written during setup and again on each LoginEvent while a user
     * is logged in.
     */
    @BindView
    TextView tv_size;
    @BindView
    ImageView iv_in_3;
    @BindView
    NestedScrollView scroll;
    @BindView
    Banner banner;
    @BindView
    Banner banner_bottom;
    @BindView
    Banner banner_news;
    @BindView
    RecyclerView rv_tools;

    @BindView
    RecyclerView rv_tab;

    @Override
    public int d() {
        return 2131558991;
    }

    /**
     * Returns no presenter, so HomeFragmentPresenter is not used; the methods below issue their
     * requests directly.
     */
    @Override
    public HomeFragmentPresenter h() {
        return null;
    }

    /**
     * 跳转到语言学习
     */
    @SuppressLint("CheckResult")
    private void openLanguageStudy(Unit e) {
        // Each navigation method builds a fresh Router, names the target activity and launches it;
        // the Unit argument is the click item from k and is never read.
        Router router = Router.newIntent(g);
        router.to(LanguageStudyActivity.class);
        router.launch();
    }
    /**
     * 跳转到搜索
     */
    @SuppressLint("CheckResult")
    private void openSearch(Unit e) {
        Router router = Router.newIntent(g);
        router.to(SearchNewActivity.class);
        router.launch();
    }
    /**
     * 跳转到微信文章
     */
    @SuppressLint({"CheckResult", "IntentReset"})
    private void openWeixinArticle(Unit e) {

        String url = "https://mp.weixin.qq.com/s/Z4l4AbnMS8RwkYM1FOzOiw";
        AppUtils.openWebUrl(g, url);
    }
    /**
     * 已登录则跳转到积分商城
     */
    @SuppressLint("CheckResult")
    private void openShoppingIfLoggedIn(Unit e) {
        // Navigation happens only when checkLogin returns true; otherwise nothing is launched.
        if (UserManager.getInstance().checkLogin(g)) {
            Router router = Router.newIntent(g);
            router.to(ShoppingActivity.class);
            router.launch();
        }
    }

    /**
     * 跳转到产品列表
     */
    @SuppressLint("CheckResult")
    private void openProductList(Unit e) {
        Router router = Router.newIntent(g);
        router.to(ProductListActivity.class);
        router.launch();
    }


    /**
     * 跳转到硕士列表
     */
    @SuppressLint("CheckResult")
    private void openProductListMaster(Unit e) {
        Router router = Router.newIntent(g);
        router.to(ProductListActivity.class);
        // The level label is sent under the key "name"; openProductList sends no such extra.
        router.putString("name", "硕士");
        router.launch();
    }

    /**
     * 跳转到本科列表
     */
    @SuppressLint("CheckResult")
    private void openProductListUndergraduate(Unit e) {
        Router router = Router.newIntent(g);
        router.to(ProductListActivity.class);
        router.putString("name", "本科");
        router.launch();
    }

    /**
     * 跳转到博士列表
     */
    @SuppressLint("CheckResult")
    private void openProductListDoctor(Unit e) {
        Router router = Router.newIntent(g);
        router.to(ProductListActivity.class);
        router.putString("name", "博士");
        router.launch();
    }
    /**
     * 跳转到高中列表
     */
    @SuppressLint("CheckResult")
    private void openProductListHighSchool(Unit e) {
        Router router = Router.newIntent(g);
        router.to(ProductListActivity.class);
        router.putString("name", "高中");
        router.launch();
    }

    /**
     * 跳转到高中列表
     */
    @SuppressLint("CheckResult")
    private void openProductListHighSchoolTab(Unit e) {
        Router router = Router.newIntent(g);
        router.to(ProductListActivity.class);
        router.putString("name", "高中");
        router.launch();
    }
    /**
     * 跳转到规划
     */
    @SuppressLint("CheckResult")
    private void openPlanning(Unit e) {
        Router router = Router.newIntent(g);
        router.to(PlanningActivity.class);
        router.launch();
    }

    /**
     * 跳转到我的积分
     */
    @SuppressLint("CheckResult")
    private void openIntegral(Unit e) {

        if (UserManager.getInstance().checkLogin(g)) {
            Router router = Router.newIntent(g);
            router.to(MyIntegralActivity.class);
            router.launch();
        }
    }

    /**
     * 跳转到积分商城
     */
    @SuppressLint("CheckResult")
    private void openShopping(Unit e) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router router = Router.newIntent(g);
            router.to(ShoppingActivity.class);
            router.launch();
        }
    }


    /**
     * 跳转到排名
     */
    @SuppressLint("CheckResult")
    private void openRanking(Unit e) {
        Router router = Router.newIntent(g);
        router.to(RankingActivity.class);
        router.launch();
    }


    /**
     * 跳转到查专业
     */
    @SuppressLint("CheckResult")
    private void openMajor(Unit e) {
        Router router = Router.newIntent(g);
        router.to(MajorActivity.class);
        router.launch();
    }


    /**
     * 跳转到案例查询
     */
    @SuppressLint("CheckResult")
    private void openQueryCase(Unit e) {
        Router router = Router.newIntent(g);
        router.to(QueryCaseActivity.class);
        router.launch();
    }



    /**
     * Registers the login and tool-save listeners, starts both banner requests, loads the tools grid and the
     * tabs, then shows the current points count.
     */
    @Override
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void q(Bundle savedInstanceState) {
        // 监听登录事件
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent data) {
                // The handler re-reads the login state instead of relying on the event alone, so
                // getUserInfo is read and the points text is touched only while a user is logged
                // in.
                if (UserManager.getInstance().isLogin()) {
                    // Concatenation yields a String, so the text overload of setText is chosen
                    // rather than the int overload, which would treat a number as a resource id.
                    tv_size.setText(UserManager.getInstance().getUserInfo().integralCount + "");
                }
            }
        });
        // ToolsActivity posts a LogoutEvent after saving the edited tools: reload the grid
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LogoutEvent>() {
            @Override
            public void onEvent(LogoutEvent data) {
                // Rebuilds the tool grid from the repository so that saved edits show up;
                // loadTools creates a new adapter on every call.
                loadTools();
            }
        });
        // 加载首页banner
        loadBanners("22136532672326");
        // 加载首页底部banner
        loadBanners("23616942454854");

        cn.droidlover.xdroidmvp.e.b.a().b("https://images.study-abroad.example/img/c395b9b5b01d4ed4900570e9dbbdc36b", iv_about_1, 10, null);
        // 加载工具数据
        loadTools();
        // 加载tab
        setupTabs();

        // 已登录则读取积分数量
        if (UserManager.getInstance().isLogin()) {
            // The LoginEvent handler runs only when an event is posted, so this covers a login
            // that already happened before setup.
            tv_size.setText(UserManager.getInstance().getUserInfo().integralCount + "");
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void k() {
        // Each stream uses throttleFirst with one second: the first tap passes and further taps
        // within that second are dropped, so a double tap opens one screen.
        RxView.clicks(iv_in_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openIntegral(e));
        RxView.clicks(iv_in_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openShopping(e));
        RxView.clicks(ll_more_point)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openShoppingIfLoggedIn(e));
        RxView.clicks(ll_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openProductList(e));
        // The four product images open the same list with different level labels, while ll_more
        // opens it unfiltered.
        RxView.clicks(iv_product_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openProductListMaster(e));
        RxView.clicks(iv_product_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openProductListUndergraduate(e));
        RxView.clicks(iv_product_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openProductListDoctor(e));
        RxView.clicks(iv_product_4)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openProductListHighSchool(e));
        RxView.clicks(ll_tab2_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openProductListHighSchoolTab(e));
        RxView.clicks(ll_tab2_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openPlanning(e));
        RxView.clicks(ll_tab2_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openRanking(e));
        RxView.clicks(ll_tab2_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openMajor(e));
        RxView.clicks(ll_tab2_4)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openQueryCase(e));
        RxView.clicks(ll_tab2_5)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openLanguageStudy(e));
        RxView.clicks(rv_search)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openSearch(e));
        RxView.clicks(iv_about_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(e -> openWeixinArticle(e));
    }

    // 添加 Banner
    private void setupBanner(Banner banner, List<PageInfoTypeBean> bannerList) {
        // Attaches the banner to this fragment's lifecycle and sets an adapter built from
        // bannerList; calling again on the same banner swaps in a new adapter.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new PageInfoTypeBannerAdapter(g, bannerList))
                .setIndicator(new RectangleIndicator(g));
    }



    /**
     * 加载banner数据
     * @param id banner位置id
     */
    public void loadBanners(String id) {
        // Requests the list for the given position id with the fixed "APPLET" argument; a failure
        // is only logged and leaves both banners unchanged.
        ApiClient.getApi().getPageInfo(id, "APPLET")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        Log.e("aaa", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(OKResultResponse<List<PageInfoTypeBean>> response) {
                        // Chooses the target by the id captured for this request: the id q passes
                        // second fills banner_bottom and any other id fills banner, so the two
                        // concurrent requests may finish in either order. The comparison ignores
                        // case.
                        if ("23616942454854".equalsIgnoreCase(id)) {

                            setupBanner(banner_bottom,response.result);
                        } else {
                            setupBanner(banner,response.result);
                        }
                    }
                });
    }

    // 将新闻列表按 groupSize 分组
    public List<List<NewsBean>> splitNewsIntoGroups(List<NewsBean> newsList, int groupSize) {
        // Cuts newsList into consecutive pages of groupSize, with the last page holding the
        // remainder: 10 items with groupSize 4 give pages of 4, 4 and 2, and an empty list gives
        // no pages.
        List<List<NewsBean>> groups = new ArrayList<>();
        // The index advances by groupSize, so groupSize has to be positive, and newsList must be
        // non-null.
        for (int i = 0; i < newsList.size(); i += groupSize) {
            int end = Math.min(i + groupSize, newsList.size());
            // subList is only a view of the source; copying it into a new ArrayList makes each
            // page independent of the source list.
            List<NewsBean> group = new ArrayList<>(newsList.subList(i, end));
            groups.add(group);
        }
        return groups;
    }

    // 将项目列表按 groupSize 分组
    public List<List<ResultBean.ItemsBean>> splitItemsIntoGroups(List<ResultBean.ItemsBean> items, int groupSize) {
        // Same paging as splitNewsIntoGroups but for live items: 7 items with groupSize 4 give
        // pages of 4 and 3.
        List<List<ResultBean.ItemsBean>> groups = new ArrayList<>();
        for (int i = 0; i < items.size(); i += groupSize) {
            int end = Math.min(i + groupSize, items.size());
            List<ResultBean.ItemsBean> group = new ArrayList<>(items.subList(i, end));
            groups.add(group);
        }
        return groups;
    }
    /**
     * 加载文章
     */
    public void loadNewsByType(String type) {

        // Asks for page 1 with 10 articles of the given type; a full response of 10 becomes three
        // banner pages of 4, 4 and 2.
        ApiClient.getApi().getNewsList(type,1, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(a())
                .compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        Log.e("aaa", String.valueOf(e.getMessage()));
                    }
                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> itemsBean) {
                        // Every call replaces the adapter of banner_news, so switching tabs swaps
                        // the whole page set, and auto looping is turned off. loadNewsItems writes
                        // to the same banner, so banner_news shows whichever response is delivered
                        // last.
                        List<List<NewsBean>> groupedItems = splitNewsIntoGroups(itemsBean.data,4);
                        banner_news.addBannerLifecycleObserver(HomeNewFragment.this)
                                .setAdapter(new NewsBannerAdapter(g, groupedItems))
                                .setIndicator(new RectangleIndicator(g))
                                .isAutoLoop(false);

                    }
                });
    }



    /**
     * 加载留学视频
     */
    public void loadNewsItems() {

        // The request body is built from these five keys; page 1 with pageSize 10 matches the
        // article request, so a full reply also becomes pages of 4, 4 and 2.
        HashMap<String, Object> query = new HashMap<>();
        query.put("type", 1);
        query.put("order", 1);
        query.put("status", 3);
        query.put("page",1);
        query.put("pageSize", 10);
        ApiClient.getApi().getLiveList(AppUtils.toRequestBody(query))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError e) {
                        Log.e("aaa", String.valueOf(e.getMessage()));
                    }
                    @Override
                    public void onNext(OKResultResponse<ResultBean> itemsBean) {
                        // A null or empty item list leaves banner_news as it was, so the pages
                        // shown before stay visible; result itself must be non-null.
                        if (!(itemsBean.result.items ==null || itemsBean.result.items.isEmpty())) {
                            List<List<ResultBean.ItemsBean>> groupedItems = splitItemsIntoGroups(itemsBean.result.items,4);
                            banner_news.addBannerLifecycleObserver(HomeNewFragment.this)
                                    .setAdapter(new LiveBannerAdapter(g, groupedItems))
                                    .setIndicator(new RectangleIndicator(g))
                                    .isAutoLoop(false);

                        }
                    }
                });
    }


    /**
     * 加载工具菜单
     */
    private void loadTools() {
        // The list from the repository is appended to, so it must be mutable; the "更多" entry is
        // added last, so it always sits in the final grid cell.
        List<ToolBean> toolBeans = ToolMenuRepository.getInstance().loadTools(g);
        ToolBean more = new ToolBean("更多", "ec89b01d103a4e7595fc59bdaa911e9f", ".ui.activity.ToolsActivity");
        toolBeans.add(more);

        // Five columns, e.g. nine saved tools plus the extra entry fill two full rows of five.
        rv_tools.setLayoutManager(new GridLayoutManager(g, 5));
        // A new layout manager and a new adapter are set on each call, so a reload discards the
        // previous grid rather than updating it.
        ToolsAdapter toolsAdapter = new ToolsAdapter(g);
        rv_tools.setAdapter(toolsAdapter);
        toolsAdapter.setData(toolBeans);
    }

    /**
     * 加载tab
     */
    public void setupTabs() {
        // 设置RecyclerView的布局管理器（这里使用网格布局）
        rv_tab.setLayoutManager(new GridLayoutManager(g,4));
        // 创建适配器并设置数据
        LookTabValueAdapter adapter = new LookTabValueAdapter(g, 2131558783);
        // Tab click handler: an EnumBean whose type is "0" loads live items, and any other type
        // goes to loadNewsByType as the article type, e.g. the second tab sends "1572".
        adapter.setRecItemClick(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int type, LookTabValueAdapter.ViewHolder viewHolder) {
                super.a(position, data, type, viewHolder);
                // data.type is dereferenced directly, so each tab needs a non-null type; all four
                // entries below have one.
                if (data.type.equals("0")) {
                    loadNewsItems();
                }else {
                    loadNewsByType(data.type);
                }

            }
        });
        rv_tab.setAdapter(adapter);
        // Four tabs in a four-column grid fit on one row, and the last tab carries type "0", so it
        // uses the live loader.
        List<EnumBean> dataSource = new ArrayList<>();
        dataSource.add(new EnumBean(1, "院校快讯", "1571"));
        dataSource.add(new EnumBean(2, "留学政策", "1572"));
        dataSource.add(new EnumBean(3, "申请解析", "1573"));
        dataSource.add(new EnumBean(4, "留学视频", "0"));
        // The selected name matches the first entry, and the call below loads that entry's type,
        // so the highlighted tab and the first content of banner_news agree; change both together.
        adapter.setSelectedName("院校快讯");
        adapter.setData(dataSource);

        loadNewsByType("1571");
    }
}

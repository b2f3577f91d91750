/*
 * Lists mall goods in a paged two-column grid, filtered by a category grid and ordered by a sort
 * strip. Setup reads "type", requests banners for page 56, refreshes user info and refreshes the
 * integral and money counts on each LoginEvent. Sort entries are built locally, while categories
 * arrive through DictCache "GoodLabel"; that callback sets category and makes the first goods
 * request. Shared state is page, sortId and category: picking a category or sort resets page to 1
 * and replaces the list, and scrolling to the bottom raises page and appends.
 */
package com.qd.eic.applets.ui.activity.mall;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.GoodsAdapter;
import com.qd.eic.applets.adapter.LookTabBaseAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.PageInfoBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.MainActivity;
import com.qd.eic.applets.util.DictCache;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShoppingActivity extends BaseActivity {

    /**
     * Declared as c_2 but set to a GoodsAdapter in initGoodsList.
     */
    public c_2 goodsAdapter;
    public LookTabBaseAdapter sortAdapter;
    public LookTabValueAdapter categoryAdapter;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_tab_1)
    RecyclerView rv_tab_1;
    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_money)
    TextView tv_money;

    /**
     * Page of the latest goods request, starting at 1. Page 1 replaces the grid's data and higher
     * pages append to it.
     */
    public int page = 1;
    /**
     * Id of the chosen sort entry, one of 0, 1 or 2 from initSortTabs.
     */
    public int sortId = 0;
    /**
     * Chosen category name. It is null until the dictionary callback sets it, which keeps the
     * scroll listener from loading. "全部商品" is sent as an empty label.
     */
    String category;
    /**
     * From the "type" extra; 1 makes back open MainActivity before finishing.
     */
    int type = 0;

    @Override
    public void k() {
        // Only the first tap in any one-second window is handled.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(tv_integral).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onIntegralClick);
    }

    @Override
    public int d() {
        return 2131558575;
    }

    @Override
    public void a() {
        title = "积分商城";
        type = getIntent().getIntExtra("type", 0);

        initGoodsList();
        //获取轮播图
        loadBanners(56);
        UserManager.getInstance().refreshUserInfo();

        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent event) {
                // Counts are read from UserManager's user info on each LoginEvent; the event
                // object itself is not read.
                tv_integral.setText(UserManager.getInstance().getUserInfo().integralCount + "");
                tv_money.setText(UserManager.getInstance().getUserInfo().eicMoneyCount + "");
            }
        });

        categoryAdapter = new LookTabValueAdapter(g, 2131558774);
        sortAdapter = new LookTabBaseAdapter(g, 2131558773);

        // A new category restarts at page 1, so showGoods replaces the list instead of appending
        // to it.
        categoryAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                category = item.Name;
                page = 1;
                loadGoods();
            }
        });
        // A new sort also restarts at page 1 for the same reason.
        sortAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                sortId = item.Id;
                page = 1;
                loadGoods();
            }
        });

        initGridTab(rv_tab_1, categoryAdapter);
        initHorizontalTab(rv_tab_2, sortAdapter);

        initSortTabs();

    }

    private void onIntegralClick(Unit clickEvent) {
        Navigator.getInstance().startActivity(g, MyIntegralActivity.class);
    }

    private void onBackClicked(Unit clickEvent) {
        if (type == 1) {
            Navigator.getInstance().startActivity(g, MainActivity.class);
        }
        finish();
    }

    //笼格
    public void initGridTab(RecyclerView rv, c_2 adapter) {
        // Five-column grid for the category tabs.
        rv.setLayoutManager(new GridLayoutManager(g, 5));
        rv.setAdapter(adapter);
    }

    //横向
    public void initHorizontalTab(RecyclerView rv, c_2 adapter) {
        LinearLayoutManager manager = new LinearLayoutManager(g);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
    }

    public void initGoodsList() {
        goodsAdapter = new GoodsAdapter(g);
        // Two-column grid for the goods.
        recycler_view.setLayoutManager(new GridLayoutManager(g, 2));
        recycler_view.setAdapter(goodsAdapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滚动到底加载
                if (category != null && scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                    page++;
                    loadGoods();
                }
            }
        });
    }

    /**
     * The second request argument is fixed at 3. A failure passes null to setBanners, and a
     * success passes response.data as it is.
     */
    public void loadBanners(int pageId) {
        ApiClient.getApi().getPageInfoList(pageId, 3)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        setBanners(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> response) {
                        setBanners(response.data);
                    }
                });
    }

    public void setBanners(List<PageInfoBean> banners) {
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new PageInfoBannerAdapter(g, banners))
                .setIndicator(new RectangleIndicator(g));
    }

    public void loadGoods() {
        // "全部商品" becomes an empty label and any other name is sent as it is; the type string
        // "10,11" and the page size 10 are fixed.
        String goodLabel = category.equalsIgnoreCase("全部商品") ? "" : category;
        ApiClient.getApi().getGoodsList("10,11", page, 10, goodLabel, sortId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<GoodBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // After a failure page steps back by one if it was above 1, so the next
                        // bottom scroll asks for the same page again. Example: page 3 fails, page
                        // becomes 2, and the next scroll requests 3.
                        showGoods(null);
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse<List<GoodBean>> response) {
                        showGoods(response.data);
                    }
                });
    }

    /**
     * Chooses replace or append from page, so page must be updated before the request that
     * produces these goods.
     */
    public void showGoods(List<GoodBean> goods) {
        if (page == 1) {
            goodsAdapter.setData(goods);
        } else {
            goodsAdapter.addData(goods);
        }
    }

    /**
     * Sort entries get ids 0 to 2 with 0 preselected. Categories are the dictionary items with a
     * "全部商品" entry pinned at index 0. The callback selects that entry and makes the first goods
     * request.
     */
    public void initSortTabs() {

        List<EnumBean> sorts = new ArrayList<>();
        sorts.add(new EnumBean(0, "默认排序", ""));
        sorts.add(new EnumBean(1, "积分升序", ""));
        sorts.add(new EnumBean(2, "积分降序", ""));

        sortId = 0;
        sortAdapter.setSelectedId(0);
        sortAdapter.setData(sorts);

        DictCache.getInstance().getDict("GoodLabel", new DictCache.DictCallback() {
            @Override
            public void onResult(List<EnumBean> items) {
                List<EnumBean> cats = new ArrayList<>();
                EnumBean pinned = new EnumBean(0, "全部商品", "");
                cats.add(pinned);
                cats.addAll(items);
                category = "全部商品";
                categoryAdapter.setSelectedName(category);
                categoryAdapter.setData(cats);
                loadGoods();
            }
        });

    }

}

/*
 * Runs a paged, two-column goods grid with sort and category tab rows, two banner carousels and
 * two balance labels. initData builds the grid first, then starts both banner requests, subscribes
 * to LoginEvent for the labels, wires both tab adapters and finally calls initFilterTabs, whose
 * dictionary callback makes the first loadGoods call. Every goods request reads the shared
 * pageIndex, sortType and categoryName fields. Tab clicks reset pageIndex to 1, reaching the
 * bottom of the scroll view advances it, and showGoods checks it to decide between replacing and
 * appending rows.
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
import com.qd.eic.applets.adapter.GoodsAdapter;
import com.qd.eic.applets.adapter.LookTabBaseAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.MonthlyAdapter;
import com.qd.eic.applets.adapter.PageInfoBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.GoodBean;
import com.qd.eic.applets.model.MonthlyListBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.PageInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.DictCache;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

public class StaffIconActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return 2131558578;
    }

    @BindView
    TextView tv_money;
    @BindView
    TextView tv_size;
    @BindView
    Banner banner;

    @BindView
    Banner banner_1;

    @BindView
    RecyclerView recycler_view, rv_tab_1, rv_tab_2;

    /**
     * Page number sent to getGoodsList. At 1, the next result replaces the grid in showGoods, and
     * any higher value appends. The scroll listener increments it and a failed request steps it
     * back.
     */
    public int pageIndex = 1;
    /**
     * Id of the selected sort tab, 0, 1 or 2 as built in initFilterTabs; loadGoods maps it to two
     * request arguments.
     */
    public int sortType = 0;
    /**
     * Selected category name. It is null before the dictionary loads and the all-goods label
     * afterward, and loadGoods sends both as an empty string.
     */
    String categoryName;

    public LookTabValueAdapter tabValueAdapter;
    public LookTabBaseAdapter tabBaseAdapter;
    public c_2 goodsAdapter;
    @BindView
    NestedScrollView scroll;

    /**
     * Feeds the second banner; on failure the banner is still set up, with null data.
     */
    public void loadMonthlyList() {
        ApiClient.getApiService().getMonthlyList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MonthlyListBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<MonthlyListBean>> listOKDataResponse) {
                        showMonthlyBanner(listOKDataResponse.data);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        showMonthlyBanner(null);
                    }
                });
    }

    /**
     * A failed request passes null here: at page 1 it goes to setData, on later pages to addData.
     */
    public void showGoods(List list) {
        if (pageIndex == 1)
            goodsAdapter.setData(list);
        else
            goodsAdapter.addData(list);
    }

    public void showBanner(List<PageInfoBean> Data) {
        banner.addBannerLifecycleObserver(this).setAdapter(new PageInfoBannerAdapter(context, Data)).setIndicator(new RectangleIndicator(context));
    }

    public void showMonthlyBanner(List<MonthlyListBean> Data) {
        banner_1.addBannerLifecycleObserver(this).setAdapter(new MonthlyAdapter(context, Data)).setIndicator(new RectangleIndicator(context));
    }

    /**
     * The sort tabs are filled at once and the category tabs only when the dictionary answers. The
     * callback puts an all-goods entry with Id 0 before the loaded labels, selects it, sets
     * categoryName to match and only then issues the first goods request.
     */
    public void initFilterTabs() {
        List<EnumBean> list = new ArrayList<>();
        list.add(new EnumBean(0, "默认排序", ""));
        list.add(new EnumBean(1, "星海豆升序", ""));
        list.add(new EnumBean(2, "星海豆降序", ""));
        sortType = 0;
        tabBaseAdapter.setSelectedId(0);
        tabBaseAdapter.setData(list);

        DictCache.getInstance().load("EmpeGoodLabel", new DictCache.Callback() {
            @Override
            public void onResult(List<EnumBean> value) {
                List<EnumBean> list = new ArrayList<>();
                list.add(new EnumBean(0, "全部商品", ""));
                list.addAll(value);
                categoryName = "全部商品";
                tabValueAdapter.setSelectedName("全部商品");
                tabValueAdapter.setData(list);
                loadGoods();
            }
        });

    }

    /**
     * Feeds the first banner with the page info loaded for the given id; on failure the banner
     * gets null data.
     */
    public void loadBannerData(int pageinfo) {
        ApiClient.getApiService().getPageInfoList(pageinfo, 3)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> listOKDataResponse) {
                        showBanner(listOKDataResponse.data);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        showBanner(null);
                    }
                });
    }

    public void setupHorizontalList(RecyclerView list, c_2 mAdapter) {
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        list.setLayoutManager(lm);
        list.setAdapter(mAdapter);
    }

    public void initGoodsList() {
        goodsAdapter = new GoodsAdapter(context);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(goodsAdapter);

        // 滚动到底部时加载下一页
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Matches only the exact bottom, where scrollY equals content height minus
                // viewport height: content 3000 px tall in an 1800 px viewport triggers at scrollY
                // 1200. pageIndex is raised before the call so loadGoods asks for the next page.
                if (scrollY == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
                    pageIndex++;
                    loadGoods();
                }
            }
        });
    }

    @Override
    public void initData() {
        title = "星海豆商城";
        getIntent().getIntExtra("type", 0);
        // Must run first, because it creates goodsAdapter, which showGoods needs once
        // initFilterTabs triggers loading.
        initGoodsList();
        loadMonthlyList();
        loadBannerData(61);
        UserManager.getInstance().refreshUserInfo();
        // On each LoginEvent, tv_size shows integralCount and tv_money shows eicMoneyCount from
        // the cached user info.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                tv_size.setText("" + UserManager.getInstance().getUserInfo().integralCount);
                tv_money.setText("" + UserManager.getInstance().getUserInfo().eicMoneyCount);
            }
        });

        // Both adapters must exist before setupHorizontalList and initFilterTabs, which attach
        // them and set their selection and data.
        tabValueAdapter = new LookTabValueAdapter(context, 2131558774);
        tabBaseAdapter = new LookTabBaseAdapter(context, 2131558773);
        tabValueAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {

            @Override
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                categoryName = model.Name;
                // Back to page 1 so showGoods replaces the grid instead of appending the new
                // category's results to the old list.
                pageIndex = 1;
                loadGoods();
            }
        });

        tabBaseAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabBaseAdapter.ViewHolder>() {

            @Override
            public void a(int position, EnumBean model, int tag, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                sortType = model.Id;
                // Same reset as for a category change, so the new sort order starts from page 1.
                pageIndex = 1;
                loadGoods();
            }
        });
        setupHorizontalList(rv_tab_1, tabValueAdapter);
        setupHorizontalList(rv_tab_2, tabBaseAdapter);
        initFilterTabs();
    }

    /**
     * Page size is 10. The first and last arguments per sortType are: 0 sends true and 0, 1 sends
     * false and 1, and 2 sends true and 1. The category label is compared case-insensitively.
     */
    public void loadGoods() {
        // 排序方式 1 为升序，1 和 2 时按豆数排序
        ApiClient.getApiService().getGoodsList(sortType != 1, pageIndex, 10, categoryName == null || categoryName.equalsIgnoreCase("全部商品") ? "" : categoryName, (sortType == 1 || sortType == 2) ? 1 : 0)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<GoodBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<GoodBean>> listOKDataResponse) {
                        showGoods(listOKDataResponse.data);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // showGoods still sees the failed page number, and then the page is rolled
                        // back. For example, page 3 failing returns pageIndex to 2, so the next
                        // bottom scroll requests 3 again, while page 1 stays at 1.
                        showGoods(null);
                        if (pageIndex > 1)
                            pageIndex--;
                    }
                });
    }


    /**
     * No listeners of its own; scroll and tab clicks are wired in initGoodsList and initData.
     */
    @Override
    public void setListener() {
        super.setListener();
    }
}

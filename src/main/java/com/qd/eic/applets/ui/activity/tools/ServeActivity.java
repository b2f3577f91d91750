/*
 * Drives a product-listing screen with three filter tabs, a keyword search, infinite-scroll
 * paging, a banner and shortcut tiles that open other screens. refresh calls initData, which
 * creates the adapter and starts a chain: loadStages fetches the stage list, then
 * loadFilterOptions fetches countries and product types, builds the tabs and finally calls
 * setupListeners. refresh also wires the list and scroll paging, then calls loadProducts and
 * loadBanners. The fields page, keyword, country, stage and productType are shared state.
 * Listeners write them and loadProducts reads them to build each request. showProducts replaces
 * the list on page 1 and appends on later pages.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ProductListAdapter;
import com.qd.eic.applets.adapter.PageInfoTypeBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.listener.TripleCallback;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.MySelectBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.model.UserInfo;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.ui.activity.PlanActivity;
import com.qd.eic.applets.ui.activity.ProductListActivity;
import com.qd.eic.applets.ui.activity.WebViewActivity;
import com.qd.eic.applets.widget.MySelectBox;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 产品服务
 */
public class ServeActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.my_select_box)
    public MySelectBox my_select_box;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_product_1)
    ImageView iv_product_1;
    @BindView(R.id.iv_product_2)
    ImageView iv_product_2;
    @BindView(R.id.iv_product_3)
    ImageView iv_product_3;
    @BindView(R.id.iv_product_4)
    ImageView iv_product_4;
    @BindView(R.id.tv_no_more)
    public TextView tv_no_more;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.ll_test)
    LinearLayout ll_test;
    @BindView(R.id.ll_product)
    LinearLayout ll_product;
    /**
     * Created in initData, which must run before refresh hands it to the RecyclerView.
     */
    private ProductListAdapter productAdapter;
    /**
     * One-based page sent to the server. It is reset to 1 by searches and filter changes, raised
     * by scrolling to the bottom, and lowered again when a later page fails.
     */
    public int page = 1;
    /**
     * countries holds the whole unfiltered list from getSelectInfoList(), including the type 7
     * product-type entries. stages holds the "EicSuitedRead" list. Both stay null until their
     * requests return.
     */
    List<SelectInfoBean> countries, stages;
    /**
     * Display names picked in the tabs. Each is null before any pick and "" after "全部" is picked;
     * findCountryMap, findStageMap and findCountryCode treat both as "no filter".
     */
    private String country, stage, productType;
    /**
     * Search text at the last search. It is null until then and is sent as is under "keyword".
     */
    public String keyword;

    @Override
    public int getLayoutId() {
        return 2131558571;
    }

    // 通过国家名称反向查询国家信息
    private Map<String, Object> findCountryMap(String name) {
        // Returning early on an empty name also means countries is not read. This matters because
        // the first loadProducts in refresh runs before the filter lists arrive.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Matches names case-insensitively and the first match wins. The request then gets an
        // object with id, name and code instead of the plain display name.
        for (SelectInfoBean item : countries) {
            if (item.name.equalsIgnoreCase(name)) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", item.id);
                map.put("name", item.name);
                map.put("code", item.code);
                return map;
            }
        }
        return null;
    }
    // 通过阶段名称反向查询阶段信息
    private Map<String, Object> findStageMap(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Same lookup as findCountryMap, over the stage list.
        for (SelectInfoBean item : stages) {
            if (item.name.equalsIgnoreCase(name)) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", item.id);
                map.put("name", item.name);
                map.put("code", item.code);
                return map;
            }
        }
        return null;
    }
    // 通过产品类型名称反向查询编码
    private String findCountryCode(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Searches the full countries list, which also contains the product-type entries shown in
        // the third tab, and returns only the code.
        for (SelectInfoBean item : countries) {
            if (item.name.equalsIgnoreCase(name)) {
                return item.code;
            }
        }
        return null;
    }

    /**
     * Page 1 makes showProducts replace the list rather than append. Unlike the keyboard search,
     * an empty box is accepted here and clears the keyword.
     */
    private void onSearchClick(Unit View) {
        tv_search.findFocus();
        page = 1;
        keyword = et_search.getText().toString();
        loadProducts();
    }

    private void openAssessWebView(Unit View) {//开启留学评估
        // Builds the query from the stored user profile, passing each value through Uri.encode.
        // The target country has "中国" removed, realName falls back to nickName, userType is "2"
        // when isEicEmpe is set and "1" otherwise, and the timestamp is in seconds (12345678 ms
        // gives 12345).
        UserInfo user = UserManager.getInstance().getUserInfo();
        String country = user.targetCountry.replace("中国", "");
        String url = "https://assess.example/assess/transfers?fromSystem=2&mobilePhone=" + Uri.encode(user.mobile) + "&counselorEmail=" + Uri.encode(user.email) + "&fromAppUserId=" + Uri.encode(String.valueOf(user.id)) + "&inviteId=" +
                "&name=" + Uri.encode(!TextUtils.isEmpty(user.realName) ? user.realName : user.nickName) + "&purposeCountry=" + Uri.encode(country) + "&userType=" + (user.isEicEmpe
                ? "2" : "1") + "&channelCode=lx_app_seo&unionId=" + Uri.encode(user.unionId) + "&timestamp=" + System.currentTimeMillis() / 1000;

        // The finished URL goes to WebViewActivity under the key "id".
        Router router = Router.newIntent(context);
        router.to(WebViewActivity.class);
        router.putString("id", url);
        router.launch();
    }

    private void openPlanPage(Unit View) {// 规划页面
        Router router = Router.newIntent(context);
        router.to(PlanActivity.class);
        router.launch();
    }

    /**
     * Each tile opens the same list screen and passes only the stage name under "name".
     */
    private void openMasterProducts(Unit View) {// 硕士
        Router router = Router.newIntent(context);
        router.to(ProductListActivity.class);
        router.putString("name", "硕士");
        router.launch();
    }

    private void openBachelorProducts(Unit View) {// 本科
        Router router = Router.newIntent(context);
        router.to(ProductListActivity.class);
        router.putString("name", "本科");
        router.launch();
    }

    private void openPhdProducts(Unit View) {// 博士
        Router router = Router.newIntent(context);
        router.to(ProductListActivity.class);
        router.putString("name", "博士");
        router.launch();
    }

    private void openHighSchoolProducts(Unit View) {// 高中
        Router router = Router.newIntent(context);
        router.to(ProductListActivity.class);
        router.putString("name", "高中");
        router.launch();
    }

    private void showBanners(Banner banner, List<PageInfoTypeBean> beans) {
        // The observer ties banner playback to this activity's lifecycle. Each call installs a
        // fresh adapter over the given list.
        banner.addBannerLifecycleObserver(this).setAdapter(new PageInfoTypeBannerAdapter(context, beans)).setIndicator(new RectangleIndicator(context));
    }

    public void loadStages() {
        // Runs before loadFilterOptions, so stages is set, or emptied on failure, before the tab
        // builder iterates it.
        ApiClient.getService().getSelectInfoList("EicSuitedRead").compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(r()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
            @Override
            public void onNext(OKResultResponse<List<SelectInfoBean>> data) {// 获取阶段
                stages = data.result;
                loadFilterOptions();
            }

            // On failure the stage list is left empty, so only "全部" is offered for the stage.
            @Override
            protected void onFail(NetError ex) {
                stages = new ArrayList<>();
                loadFilterOptions();
            }
        });
    }

    public void loadFilterOptions() {
        // Its success branch builds the tabs and calls setupListeners; its failure branch calls
        // setupListeners with no tabs.
        ApiClient.getService().getSelectInfoList().compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(r()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
            @Override
            public void onNext(OKResultResponse<List<SelectInfoBean>> data) {
                countries = data.result;
                List<String> countryNames = new ArrayList<>();
                List<String> stageNames = new ArrayList<>();
                List<String> productTypeNames = new ArrayList<>();
                // "全部" is always the first option in each tab; setupListeners maps it back to an
                // empty filter.
                countryNames.add("全部");
                stageNames.add("全部");
                productTypeNames.add("全部");
                for (SelectInfoBean item : countries) {
                    // Type 2 items feed the country tab and type 7 items feed the product-type
                    // tab. Items of other types are not shown but stay in countries for the
                    // lookups.
                    if (item.type == 2) {
                        countryNames.add(item.name);
                    }
                    if (item.type == 7) {
                        productTypeNames.add(item.name);
                    }
                }
                for (SelectInfoBean item : stages) {
                    stageNames.add(item.name);
                }

                // Tab order (0 country, 1 stage, 2 product type) must match the index switch in
                // setupListeners.
                List<MySelectBean> tabs = new ArrayList<>();
                tabs.add(new MySelectBean("留学国家", countryNames.toArray(new String[0])));
                tabs.add(new MySelectBean("留学阶段", stageNames.toArray(new String[0])));
                tabs.add(new MySelectBean("产品类型", productTypeNames.toArray(new String[0])));

                my_select_box.setTabList(tabs);
                // The search, assessment and product-tile listeners are attached here, or with no
                // filter tabs when the filter request fails.
                setupListeners(tabs);
            }

            @Override
            protected void onFail(NetError ex) {
                setupListeners(new ArrayList<>());
            }
        });
    }

    public void showProducts(List items) {
        // A null or empty page shows tv_no_more. The scroll listener in refresh stops requesting
        // further pages while it is visible.
        if (items == null || items.isEmpty()) {
            if (tv_no_more != null) { // 这里是作为空状态显示，所以应该显示
                tv_no_more.setVisibility(View.VISIBLE);
            }
        } else {
            if (tv_no_more != null) {
                tv_no_more.setVisibility(View.GONE);
            }
        }
        // For example, after two scrolls to the bottom page is 3, so the third batch is appended
        // below the first two.
        if (page == 1) { // 第一页，替换数据
            productAdapter.setData(items);
        } else { // 后续页，追加数据
            productAdapter.addData(items);
        }
    }


    public void loadBanners(String code) {
        // Shows a loading indicator during the call. On failure it only logs, leaving the banner
        // as it was.
        ApiClient.getService().getPageInfo(code, "APPLET").compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(LoadingTransformer.withLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
            @Override
            protected void onFail(NetError ex) {
                Log.e("aaa", String.valueOf(ex.getMessage()));
            }

            @Override
            public void onNext(OKResultResponse<List<PageInfoTypeBean>> data) {
                showBanners(banner, data.result);
            }
        });
    }

    @Override
    public void refresh() {
        // Must come first: it creates productAdapter, which the next lines attach.
        initData();
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(productAdapter);
        // Loads the next page only when scrollY equals content height minus viewport height and
        // tv_no_more is hidden. For example, with 3000 px of content in a 1200 px view it fires at
        // scrollY 1800.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 检查是否滑动到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && tv_no_more.getVisibility() != View.VISIBLE) {
                    // The page is raised before the request; onFail in loadProducts steps it back
                    // if the request fails.
                    page++;
                    loadProducts(); // 加载下一页数据
                }
            }
        });
        loadProducts();
        loadBanners("22157824444486");
    }

    @SuppressLint("CheckResult")
    public void setupListeners(List<MySelectBean> tabs) {
        // Receives the tab index and the chosen string; the third argument is not used. Choosing
        // "全部" restores the tab's own title and clears the filter. Any other choice becomes the
        // tab title and its default, and the shared tabs list is pushed back to the box.
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onResult(Object index, Object str, Object x) {
                switch ((int) index) {
                    case 0:
                        country = (String) str;
                        if (country.equalsIgnoreCase("全部")) {
                            tabs.get(0).name = "留学国家";
                            tabs.get(0).def1 = "全部";
                            country = "";
                        } else {
                            tabs.get(0).name = country;
                            tabs.get(0).def1 = country;
                        }
                        my_select_box.setTabList(tabs);
                        break;
                    case 1:
                        stage = (String) str;
                        if (stage.equalsIgnoreCase("全部")) {
                            tabs.get(1).name = "留学阶段";
                            tabs.get(1).def1 = "全部";
                            stage = "";
                        } else {
                            tabs.get(1).name = stage;
                            tabs.get(1).def1 = stage;
                        }
                        my_select_box.setTabList(tabs);
                        break;
                    case 2:
                        productType = (String) str;
                        if (productType.equalsIgnoreCase("全部")) {
                            tabs.get(2).name = "产品类型";
                            tabs.get(2).def1 = "全部";
                            productType = "";
                        } else {
                            tabs.get(2).name = productType;
                            tabs.get(2).def1 = productType;
                        }
                        my_select_box.setTabList(tabs);
                        break;
                }
                // Any filter change restarts from page 1, so the list is replaced.
                page = 1;
                loadProducts();

            }
        });
        // 点击事件 1 秒内只响应第一次
        RxView.clicks(iv_search).throttleFirst(1, TimeUnit.SECONDS).subscribe(ClickEvent -> onSearchClick(ClickEvent));
        // Reacts only to the keyboard's search action with non-empty text. Returning false leaves
        // the event unconsumed.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (!TextUtils.isEmpty(textView.getText().toString())) {
                            tv_search.findFocus();
                            page = 1;
                            keyword = et_search.getText().toString();
                            loadProducts();
                        }
                        break;
                }
                return false;
            }
        });
        // Each throttled stream passes on only the first click in any one-second window.
        RxView.clicks(ll_test).throttleFirst(1, TimeUnit.SECONDS).subscribe(ClickEvent -> openAssessWebView(ClickEvent));
        RxView.clicks(ll_product).throttleFirst(1, TimeUnit.SECONDS).subscribe(ClickEvent -> openPlanPage(ClickEvent));
        RxView.clicks(iv_product_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(ClickEvent -> openMasterProducts(ClickEvent));
        RxView.clicks(iv_product_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(ClickEvent -> openBachelorProducts(ClickEvent));
        RxView.clicks(iv_product_3).throttleFirst(1, TimeUnit.SECONDS).subscribe(ClickEvent -> openPhdProducts(ClickEvent));
        RxView.clicks(iv_product_4).throttleFirst(1, TimeUnit.SECONDS).subscribe(ClickEvent -> openHighSchoolProducts(ClickEvent));
    }

    /**
     * Sets the title, creates the adapter and starts the chain that loads the filter data and
     * attaches the listeners.
     */
    public void initData() {
        title = "留学产品";
        productAdapter = new ProductListAdapter(context);
        loadStages();
    }

    public void loadProducts() {
        // Filters with no selection are sent as null values.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("type", 2);
        map.put("country", findCountryMap(country)); // 国家选择
        map.put("stage", findStageMap(stage)); // 留学阶段选择
        // The product-type code has its spaces removed; a code such as "A B" is sent as "AB".
        map.put("product_type", !TextUtils.isEmpty(findCountryCode(productType)) ? findCountryCode(productType).replace(" ", "") : null); // 产品类型选择
        map.put("page", page); // 当前页码
        // At 10 per page, page 3 asks for items 21 to 30.
        map.put("pageSize", 10); // 每页数量
        ApiClient.getService().getProductList(AppUtils.toJsonRequestBody(map)).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler()).compose(LoadingTransformer.withLoading(context))
                .compose(r()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(NetError ex) {
                        Log.e("aaa", String.valueOf(ex.getMessage()));
                        // On failure of a later page the counter steps back so that page is
                        // requested again; on page 1 the empty state is shown.
                        if (page > 1) {
                            page--;
                        } else {
                            showProducts(null); // 错误情况下清空或显示提示
                        }
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> data) {
                        Log.e("aaa", new Gson().toJson(data.result));
                        // Paging and the empty state are both decided in showProducts from this
                        // list.
                        showProducts(data.result.items);
                    }
                });
    }
}

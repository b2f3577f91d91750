/*
 * Shows a paged list of activities with a banner on top, three filter tabs and a keyword search.
 * refresh runs initData, which creates the adapter and starts the filter-options and banner
 * requests. It then attaches the adapter and a scroll listener and calls loadData; the
 * filter-options response builds the tabs and calls loadData again. Every filter pick, search or
 * scroll to the bottom updates the shared fields page, searchKeyword, typeFilter, orderFilter and
 * cityFilter before calling loadData, which sends them all in one request. showItems then replaces
 * the list on page 1 and appends on later pages.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ActiveItemAdapter;
import com.qd.eic.applets.adapter.PageInfoTypeBannerAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.listener.TripleCallback;
import com.qd.eic.applets.model.MySelectBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.widget.MySelectBox;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ActiveActivity extends BaseActivity {
    @BindView
    Banner banner;
    @BindView
    RecyclerView recycler_view;
    @BindView
    NestedScrollView scroll;
    @BindView
    public MySelectBox my_select_box;
    @BindView
    public TextView tv_no_more;
    @BindView
    TextView tv_search;
    @BindView
    EditText et_search;

    private ActiveItemAdapter adapter;
    /**
     * Filter options from the server; null until loadSelectInfo answers, and an empty list if that
     * request fails, so setupSelectBoxes still has a list to walk.
     */
    List<SelectInfoBean> selectInfos;

    /**
     * Tab choices held as the shown labels: null before any pick and "" after 全部. toTypeCode turns
     * both into null for type and order, while cityFilter is sent as it stands, so 全部 on the city
     * tab sends "".
     */
    private String typeFilter;
    private String orderFilter;
    public String searchKeyword;
    private String cityFilter;
    /**
     * 1-based page sent with each request; every new search or filter resets it to 1, the scroll
     * listener raises it, and a failed later page lowers it again.
     */
    public int page = 1;

    /**
     * Maps a tab label to the code the list request expects. The type tab and the time tab share
     * it, so 线上 and 近期活动 both give "1", 线下 and 历史活动 both give "2", and null, "" or any other label
     * gives null.
     */
    private String toTypeCode(String label) {
        if (TextUtils.isEmpty(label)) return null;
        switch (label) {
            case "线上":
            case "近期活动":
                return "1";
            case "线下":
            case "历史活动":
                return "2";
            default:
                return null;
        }
    }

    /**
     * Search-button path: takes whatever is in the field, even empty text, which clears the
     * keyword, and reloads from page 1.
     */
    private void onBackClicked(Unit event) {
        tv_search.findFocus();
        page = 1;
        searchKeyword = et_search.getText().toString();
        loadData();
    }

    /**
     * name is the tab header and list its options; def1 starts at 全部.
     */
    public MySelectBean createSelectBean(String name, String[] list) {
        MySelectBean bean = new MySelectBean();
        bean.type = 1;
        bean.name = name;
        bean.def1 = "全部";
        bean.list = list;
        return bean;
    }

    /**
     * Both outcomes go through setupSelectBoxes and then loadData, so the list still loads when
     * the options request fails, just with no city options.
     */
    public void loadSelectInfo() {
        ApiClient.getService().getSelectInfoList().compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        Log.e("aaa", String.valueOf(error.getMessage()));
                        selectInfos = new ArrayList<>();
                        setupSelectBoxes();
                        loadData();
                    }

                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> response) {
                        selectInfos = response.result;
                        setupSelectBoxes();
                        loadData();
                    }
                });
    }

    /**
     * Shows tv_no_more whenever a response brings no items. Page 1 replaces the adapter data, even
     * with null; later pages append and skip null, so a failed page leaves earlier items in place.
     */
    public void showItems(List<ResultBean.ItemsBean> items) {
        if (items == null || items.isEmpty()) {
            if (tv_no_more != null) tv_no_more.setVisibility(View.VISIBLE);
        } else {
            if (tv_no_more != null) tv_no_more.setVisibility(View.GONE);
        }

        if (page == 1) {
            adapter.setData(items);
        } else if (items != null) {
            adapter.addData(items);
        }
    }

    /**
     * Sends the given code with the fixed "APPLET" argument and hands the result to showBanners; a
     * failure only writes a log line, and the banner keeps what it had.
     */
    public void loadBanners(String typeCode) {
        ApiClient.getService()
                .getPageInfo(typeCode, "APPLET")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        Log.e("aaa", String.valueOf(error.getMessage()));
                    }

                    @Override
                    public void onNext(OKResultResponse<List<PageInfoTypeBean>> body) {
                        showBanners(body.result);
                    }
                });
    }

    /**
     * Needs selectInfos set. City options are the names of entries whose type is 1. The order of
     * data fixes the tab indexes the listener switches on: 0 type, 1 city, 2 time.
     */
    public void setupSelectBoxes() {
        List<String> list = new ArrayList<>();
        for (SelectInfoBean bean : selectInfos) {
            if (bean.type == 1)
                list.add(bean.name);
        }

        List<MySelectBean> data = new ArrayList<>();
        data.add(createSelectBean("活动类型", new String[]{"线上", "线下"}));
        data.add(createSelectBean("活动城市", list.toArray(new String[0])));
        data.add(createSelectBean("活动时间", new String[]{"近期活动", "历史活动"}));
        my_select_box.setTabList(data);
        setSelectChangeListener(data);
    }

    /**
     * Mutates the shared data list so the picked label becomes the tab header, or 全部 restores the
     * default header and clears the filter, then redraws the tabs. Any pick restarts at page 1.
     * For example, picking 线下 on tab 0 sets typeFilter to 线下, which loadData sends as type "2".
     */
    @SuppressLint("CheckResult")
    public void setSelectChangeListener(List<MySelectBean> data) {
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onResult(Object tab, Object item, Object setList) {
                switch ((int) tab) {
                    case 0:
                        typeFilter = (String) item;
                        if (typeFilter.equalsIgnoreCase("全部")) {
                            data.get(0).name = "活动类型";
                            data.get(0).def1 = "全部";
                            typeFilter = "";
                        } else {
                            data.get(0).name = typeFilter;
                            data.get(0).def1 = typeFilter;
                        }
                        my_select_box.setTabList(data);
                        break;
                    case 1:
                        cityFilter = (String) item;
                        if (cityFilter.equalsIgnoreCase("全部")) {
                            data.get(1).name = "活动城市";
                            data.get(1).def1 = "";
                            cityFilter = "";
                        } else {
                            data.get(1).name = cityFilter;
                            data.get(1).def1 = cityFilter;
                        }
                        my_select_box.setTabList(data);
                        break;
                    case 2:
                        orderFilter = (String) item;
                        if (orderFilter.equalsIgnoreCase("全部")) {
                            data.get(2).name = "活动时间";
                            data.get(2).def1 = "全部";
                            orderFilter = "";
                        } else {
                            data.get(2).name = orderFilter;
                            data.get(2).def1 = orderFilter;
                        }
                        my_select_box.setTabList(data);
                        break;
                    default:
                        break;
                }
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.active_layout;
    }

    /**
     * The adapter is created here because refresh attaches it to the recycler view right after
     * this returns.
     */
    public void initData() {
        title = "精彩活动";
        adapter = new ActiveItemAdapter(context);
        loadSelectInfo();
        loadBanners("22157438921542");
    }

    public void showBanners(List<PageInfoTypeBean> banners) {
        // ✅ 链式注册生命周期
        banner.addBannerLifecycleObserver(ActiveActivity.this)
                // ✅ 使用自定义适配器
                .setAdapter(new PageInfoTypeBannerAdapter(context, banners))
                // ✅ 使用矩形指示器
                .setIndicator(new RectangleIndicator(context));
    }

    /**
     * Order matters: initData must create the adapter before setAdapter uses it. refresh ends with
     * its own loadData, and the filter-options response calls loadData again later.
     */
    @Override
    public void refresh() {
        initData();
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);


        // The bottom counts as reached when scrollY equals content height minus viewport height.
        // With 2000 px of content in an 800 px view, that is scrollY 1200; only an exact match
        // asks for the next page.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断到底没有
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    //加载更多功能的代码
                    page++;
                    loadData();
                }
            }
        });

        loadData();
    }

    /**
     * keyword is null until a search, type and order go through toTypeCode, the city label is sent
     * unchanged, and page size is fixed at 10.
     */
    public void loadData() {
        final Map<String, Object> params = new HashMap<>();
        params.put("keyword", searchKeyword);
        params.put("type", toTypeCode(typeFilter));
        params.put("order", toTypeCode(orderFilter));
        params.put("depName", cityFilter);
        params.put("page", page);
        params.put("pageSize", 10);

        ApiClient.getService().getLiveList(AppUtils.toJsonRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        Log.e("aaa", String.valueOf(error.getMessage()));
                        showItems(null);
                        // Undoes the scroll's page++. If page 3 fails, page goes back to 2 and the
                        // next scroll asks for 3 again; on page 1 nothing changes.
                        if (page > 1) page--;
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> response) {
                        Log.e("aaa", new Gson().toJson(response.result));
                        showItems(response.result.items);
                    }
                });
    }

    @Override
    @SuppressLint("CheckResult")
    public void bindListeners() {

        super.bindListeners();

        // Throttling lets at most one search-button click per second start a reload.
        RxView.clicks(tv_search)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBackClicked);

        // The keyboard search action reloads only when the field is non-empty, unlike the button.
        // Returning false leaves the event unconsumed.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        tv_search.findFocus();
                        page = 1;
                        searchKeyword = et_search.getText().toString();
                        loadData();
                    }
                }
                return false;
            }
        });
    }
}

/*
 * Lists admission showcase entries in a two-column grid, filtered by year, country or region, and
 * level, with paging on scroll. refresh sets up the grid and starts three loads: the filter tabs,
 * the first page of entries, and the year and level enum lists that turn picked labels into ids.
 * Choosing a filter updates the tab caption, increments filterVersion, resets page to 1 and
 * reloads. Each request remembers the version and page it was made for, so a response or failure
 * that arrives after those change is ignored. Page 1 replaces the grid and later pages append to
 * it.
 */
package com.qd.eic.applets.ui.activity.details;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.GoodNewsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.listener.TripleCallback;
import com.qd.eic.applets.model.AirTicketBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.MySelectBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.OnLoadMoreListener;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.widget.MySelectBox;

import java.util.ArrayList;
import java.util.List;

public class GoodNewsActivity extends BaseActivity {

    @BindView
    RecyclerView recycler_view;

    @BindView
    public MySelectBox my_select_box;
    public GoodNewsAdapter adapter;
    /**
     * Filled asynchronously by loadEnums; while a list is null, getYearId and getLevelId answer
     * "0".
     */
    List<EnumBean> airLevelList;
    List<EnumBean> airYearList;
    List<SelectInfoBean> selectInfoList;
    /**
     * These hold the last picked option text, which is empty before any choice and may be "全部";
     * countryName is sent to the server unchanged.
     */
    String countryName = "";
    String yearName = "";
    String levelName = "";
    /**
     * page is the page being requested; filterVersion grows on every filter choice so loadTickets
     * can drop results from older filters.
     */
    int page = 1;
    int filterVersion = 0;


    @Override
    public int getLayoutId() {
        return R.layout.activity_good_new;
    }


    /**
     * Type 1 with def1 "全部" gives a tab that initially shows All; setSelectListener later
     * overwrites name and def1 with the picked value.
     */
    public MySelectBean createSelectTab(String tabName, String[] selectList) {
        MySelectBean selectBean = new MySelectBean();
        selectBean.type = 1;
        selectBean.name = tabName;
        selectBean.def1 = "全部";
        selectBean.list = selectList;
        return selectBean;
    }

    public void loadEnums() {

        // The two requests run independently and their failures are ignored, so either list may
        // stay null and its lookups keep returning "0".
        ApiClient.getApi().getEnumList("AirYear")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<EnumBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<EnumBean>> value) {
                        airYearList = value.data;
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
        ApiClient.getApi().getEnumList("AirLevels")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<EnumBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<EnumBean>> value) {
                        airLevelList = value.data;
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }


    public void loadSelectOptions() {
        ApiClient.getApi().getSelectInfoList(2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<SelectInfoBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> value) {
                        if (value.succ) {
                            selectInfoList = value.results;
                            // The country options start with "全部", followed by each server entry's
                            // name, so the first option always means no country filter.
                            List<String> list = new ArrayList<>();
                            list.add("全部");

                            for (SelectInfoBean bean : selectInfoList) {
                                list.add(bean.name);
                            }
                            String[] strings = new String[list.size()];
                            List<MySelectBean> tabList = new ArrayList<>();
                            // Tab order matters: setSelectListener treats index 0 as year, 1 as
                            // country and 2 as level.
                            tabList.add(createSelectTab("录取年份", new String[]{"全部", "2019", "2020", "2021", "2022","2023","2024","2025"}));
                            tabList.add(createSelectTab("国家/地区", list.toArray(strings)));
                            tabList.add(createSelectTab("申请层次", new String[]{"全部", "本科", "研究生", "博士", "高中", "其他"}));
                            my_select_box.setTabList(tabList);
                            setSelectListener(tabList);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }


    /**
     * Returns the Id, as a string, of the first level enum whose Name matches case-insensitively,
     * or "0" if the list is missing or nothing matches. A missing list starts loadEnums again, but
     * that result arrives later, so this call answers from what is loaded now.
     */
    public String getLevelId(String name) {
        if (airYearList == null || airLevelList == null) {
            loadEnums();
        }
        if (airLevelList == null) return "0";
        for (int i = 0; i < airLevelList.size(); i++) {
            if (airLevelList.get(i).Name.equalsIgnoreCase(name)) {
                return airLevelList.get(i).Id + "";
            }
        }
        return "0";
    }

    /**
     * Page 1 replaces the grid, so a first load or a filter change clears the old entries; any
     * later page is appended.
     */
    public void appendTickets(List<AirTicketBean> list) {
        if (page == 1) {
            adapter.setData(list);
        } else {
            adapter.addData(list);
        }
    }

    /**
     * Same lookup over the year enums: if an entry named "2021" had Id 5, picking 2021 would send
     * "5", and an unmatched "全部" sends "0".
     */
    public String getYearId(String name) {
        if (airYearList == null || airLevelList == null) {
            loadEnums();
        }
        if (airYearList == null) return "0";
        for (int i = 0; i < airYearList.size(); i++) {
            if (airYearList.get(i).Name.equalsIgnoreCase(name)) {
                return airYearList.get(i).Id + "";
            }
        }
        return "0";
    }

    /**
     * tabList is the list already given to my_select_box, so the edits below change the tabs in
     * place before setTabList redraws them.
     */
    public void setSelectListener(List<MySelectBean> tabList) {

        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onResult(Object index1, Object index2, Object option1) {
                // index1 is the tab index and index2 the picked option text; for tab 1 that text
                // is the country name sent to the server.
                int selectIndex = (int) index1;
                switch (selectIndex) {
                    case 0:
                        yearName = (String) index2;
                        // Choosing All restores the tab's default caption; any other value becomes
                        // both the caption and the shown default.
                        if (yearName.equalsIgnoreCase("全部")) {
                            tabList.get(0).name = "录取年份";
                            tabList.get(0).def1 = "全部";
                        } else {
                            tabList.get(0).name = yearName;
                            tabList.get(0).def1 = yearName;
                        }
                        my_select_box.setTabList(tabList);
                        break;
                    case 1:
                        String value1 = (String) index2;
                        countryName = value1;
                        // An empty or All choice resets the caption, but countryName still keeps
                        // the raw text for the request.
                        if (!TextUtils.isEmpty(countryName) && !value1.equalsIgnoreCase("全部")) {
                            tabList.get(1).name = countryName;
                            tabList.get(1).def1 = countryName;
                        } else {
                            tabList.get(1).name = "国家/地区";
                            tabList.get(1).def1 = "全部";
                        }
                        my_select_box.setTabList(tabList);
                        break;

                    case 2:
                        String value = (String) index2;
                        levelName = value;
                        if (value.equalsIgnoreCase("全部")) {
                            tabList.get(2).name = "申请层次";
                            tabList.get(2).def1 = "全部";
                        } else {
                            tabList.get(2).name = value;
                            tabList.get(2).def1 = value;
                        }

                        my_select_box.setTabList(tabList);
                        break;


                }
                // Every choice, whatever the tab index, invalidates requests in flight and
                // restarts from page 1.
                filterVersion++;
                page = 1;
                loadTickets();
            }
        });
    }

    @Override
    public void refresh() {
        title = "名校录取展览馆";
        adapter = new GoodNewsAdapter(context);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(adapter);
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadTickets();
            }
        });
        loadSelectOptions();
        loadTickets();
        // loadTickets runs before loadEnums here, but its id lookups start their own enum load
        // when a list is still missing.
        loadEnums();
    }


    public void loadTickets() {
        // Captured before the request so the callbacks can tell whether the user has since changed
        // filters or scrolled to another page.
        final int requestVersion = filterVersion;
        final int requestPage = page;
        ApiClient.getApi().getAirTickets(UserManager.getInstance().getUserId(), countryName, getYearId(yearName), getLevelId(levelName), page, 30)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<AirTicketBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<AirTicketBean>> value) {
                        // Example: page 2 is loading when the user picks a new year; filterVersion
                        // goes up and page resets to 1, so the late page-2 result is dropped
                        // instead of being appended to the new list.
                        if (value.succ && requestVersion == filterVersion && requestPage == page) {
                            appendTickets(value.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Rolls back only a failed later page that is still current: if page 3
                        // fails, page returns to 2 and the next scroll asks for 3 again. Page 1 is
                        // never decremented.
                        if (requestVersion == filterVersion && requestPage == page && page > 1) {
                            page--;
                        }
                    }
                });

    }
}

/*
 * Shows a paged list of live sessions that can be filtered by country, stage and branch through a
 * three-tab select box. initData fetches the filter options once; on success buildTabs turns them
 * into the three tabs and loadData fetches the first page. Each tab choice updates a stored
 * selection, resets the page to 1 and calls loadData again. loadData turns each selected name back
 * into an id/name/code object, using the same option list, before posting the query as a JSON
 * body.
 */
package com.qd.eic.applets.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ClassLiveListAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.listener.TripleCallback;
import com.qd.eic.applets.model.MySelectBean;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.tools.BaseSelectListActivity;
import com.qd.eic.applets.util.LoadingTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播列表
 */
public class LiveListActivity extends BaseSelectListActivity {
    /**
     * Holds every filter option from the server for all three tab types together; toSelectMap and
     * buildTabs both read it, so it must be set before either runs.
     */
    List<SelectInfoBean> selectInfoList;

    /**
     * These start as null and are set to "" when "全部" is picked; toSelectMap treats both the same
     * way and sends no filter for that field.
     */
    private String selectedCountry;
    private String selectedStage;
    private String selectedFiliale;

    /**
     * Scans the whole option list for the first entry whose name matches, ignoring case. The type
     * is not checked, so if two types share a name, the earlier entry in the list is used.
     */
    private Map<String, Object> toSelectMap(String name) {
        // Covers both the initial null and the "" stored for "全部", so a cleared tab adds a null
        // value under its key instead of an object.
        if(TextUtils.isEmpty(name)) return null;

        for (SelectInfoBean kv : selectInfoList) {
            if (kv.name.equalsIgnoreCase(name)) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("id", kv.id);
                stringObjectMap.put("name", kv.name);
                stringObjectMap.put("code", kv.code);
                return stringObjectMap;
            }
        }

        // Also reached when the chosen name is not in the list, so an unknown choice is sent as no
        // filter, not as an error.
        return null;
    }

    @Override
    public void initData() {
        title = "课程列表";
        // The adapter is created before the options request, so the list can be drawn empty while
        // the options load.
        adapter = new ClassLiveListAdapter(context);
        tv_size.setVisibility(View.GONE); //影藏数字

        // The first page is not requested here. It comes from the options callback, so that the
        // tabs exist before any results are shown.
        loadSelectInfo();
    }

    public void loadSelectInfo() {
        ApiClient.getApi().getSelectInfoList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> returnData) {
                        // Set before buildTabs and loadData, both of which iterate over it.
                        selectInfoList = returnData.result;
                        buildTabs();
                        // Runs with all three selections still null, so the first page is fetched
                        // with no country, branch or stage filter.
                        loadData();
                    }

                    // On failure no tabs are built, and the list is shown as empty.
                    @Override
                    protected void onFail(NetError e) {
                        Log.e("aaa", "select info failed", e);
                        showItems(null);
                    }
                });
    }

    public void buildTabs() {
        // Each list starts with "全部" as its first choice. The tab listener maps that choice back
        // to "no filter" and restores the tab's default label.
        List<String> countries = new ArrayList<>();
        List<String> stages = new ArrayList<>();
        List<String> filiales = new ArrayList<>();

        countries.add("全部");
        stages.add("全部");
        filiales.add("全部");

        // The numeric type decides the tab: 1 adds to the branch list, 2 to the country list and 3
        // to the stage list. Any other type is left out of all three tabs.
        for (SelectInfoBean kv : selectInfoList) {
            if(kv.type==1) filiales.add(kv.name);
            if(kv.type==2) countries.add(kv.name);
            if(kv.type==3) stages.add(kv.name);
        }

        // The tab order here, country, stage, branch, is the index order that the listener's
        // switch relies on (0, 1 and 2).
        List<MySelectBean> tabList = new ArrayList<>();
        tabList.add(createSelectBean("留学国家", countries.toArray(new String[0])));
        tabList.add(createSelectBean("留学阶段", stages.toArray(new String[0])));
        tabList.add(createSelectBean("分公司", filiales.toArray(new String[0])));
        my_select_box.setTabList(tabList);

        setTabListener(tabList);
    }

    /**
     * Keeps hold of the same tabList that was given to the select box, so it can change a tab's
     * name and def1 in place and then push the list again.
     */
    public void setTabListener(List<MySelectBean> tabList) {
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onResult(Object tabIndex, Object which, Object obj3) {
                // tabIndex is cast to int, so the select box must pass a boxed Integer. The choice
                // itself is cast to String.
                int tabIndex2 = (int) tabIndex;
                switch (tabIndex2) {
                    case 0:
                        selectedCountry = (String) which;
                        // Choosing "全部" restores the tab's default label and stores "" as the
                        // selection. Any other choice becomes both the label and def1, for example
                        // picking a country shows that country as the tab title.
                        if (selectedCountry.equalsIgnoreCase("全部")) {
                            tabList.get(0).name = "留学国家";
                            tabList.get(0).def1 = "全部";
                            selectedCountry = "";
                        } else {
                            tabList.get(0).name = selectedCountry;
                            tabList.get(0).def1 = selectedCountry;
                        }
                        my_select_box.setTabList(tabList);
                        break;
                    case 1:
                        selectedStage = (String) which;
                        if (selectedStage.equalsIgnoreCase("全部")) {
                            tabList.get(1).name = "留学阶段";
                            tabList.get(1).def1 = "全部";
                            selectedStage = "";
                        }
                        else {
                            tabList.get(1).name = selectedStage;
                            tabList.get(1).def1 = selectedStage;
                        }
                        my_select_box.setTabList(tabList);
                        break;
                    case 2:
                        selectedFiliale = (String) which;
                        if (selectedFiliale.equalsIgnoreCase("全部")) {
                            tabList.get(2).name = "分公司";
                            tabList.get(2).def1 = "全部";
                            selectedFiliale = "";
                        }
                        else {
                            tabList.get(2).name = selectedFiliale;
                            tabList.get(2).def1 = selectedFiliale;
                        }
                        my_select_box.setTabList(tabList);
                        break;
                }
                // Any change of filter starts over from the first page, so results from earlier
                // pages are not mixed with the new filter.
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // The body sends keyword, a fixed type of 1, the three filter objects, page and a page
        // size of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", searchKeyword);
        map.put("type", 1);
        map.put("country",toSelectMap(selectedCountry));
        map.put("filiale", toSelectMap(selectedFiliale));
        map.put("stage", toSelectMap(selectedStage));
        map.put("page", page);
        map.put("pageSize", 10);

        // The request shows a loading indicator and is tied to the activity lifecycle, unlike the
        // options request above.
        ApiClient.getApi().getLiveList(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        Log.e("aaa", String.valueOf(e.getMessage()));
                        // A failure is shown the same way as an empty result, by passing null to
                        // showItems.
                        showItems(null);
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> resultBean) {
                        // An empty item list is turned into null, so showItems gets null for both
                        // a missing list and an empty one.
                        if (resultBean.result.items == null || resultBean.result.items.isEmpty()) {
                            showItems(null);
                        } else {
                            showItems(resultBean.result.items);
                        }
                    }
                });
    }

    /**
     * Uses the shared common-list layout, which provides the views this class uses from its base
     * class, such as tv_size and my_select_box.
     */
    @Override
    public int getLayoutId() {
        return R.layout.lay_common_list;
    }
}

/*
 * Shows a filterable list of products. On start it reads an optional stage and country from the
 * launching intent and fetches the stage dictionary, then the general dictionary. It builds three
 * filter tabs from them and requests the first page. The two dictionary requests are chained, so
 * loadCountries runs only after stages is set, and loadData does nothing while stages is null.
 * Each tab pick updates country, stage or productType, resets page to 1 and reloads; the chosen
 * names are turned back into dictionary ids and codes only when the request is built.
 */
package com.qd.eic.applets.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.qd.eic.applets.adapter.ProductListAdapter;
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

public class ProductListActivity extends BaseSelectListActivity {
    public String keyword;

    /**
     * The three filter fields hold display names as picked in the tabs; null or "" means no filter
     * on that field.
     */
    private String country;
    private String stage;
    private String productType;
    /**
     * Both dictionaries stay null until their network response arrives, and the lookups below
     * treat null as no match.
     */
    List<SelectInfoBean> countries;
    List<SelectInfoBean> stages;


    /**
     * Matches the name case-insensitively against every entry of countries, including the type 7
     * entries. It returns the id, name and code map that is sent as the request's country object.
     * An empty name, an unloaded list or no match gives null. For example, after picking 全部 the
     * country is "", so null is sent.
     */
    private Map<String, Object> findCountryParams(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (countries == null) {
            return null;
        }
        for (SelectInfoBean c : countries) {
            if (c.name.equalsIgnoreCase(name)) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", c.id);
                map.put("name", c.name);
                map.put("code", c.code);
                return map;
            }
        }
        return null;
    }

    /**
     * Same lookup as findCountryParams but against the stage dictionary; the first
     * case-insensitive match wins.
     */
    private Map<String, Object> findStageParams(String name) {

        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (stages == null) {
            return null;
        }
        for (SelectInfoBean c : stages) {
            if (c.name.equalsIgnoreCase(name)) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", c.id);
                map.put("name", c.name);
                map.put("code", c.code);
                return map;
            }
        }
        return null;
    }

    // Product types are part of the same dictionary list as the countries
    private String findProductTypeCode(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (SelectInfoBean c : countries) {
            if (c.name.equalsIgnoreCase(name)) {
                return c.code;
            }
        }
        return null;
    }

    @Override
    public void initData() {
        // Either extra may be null; the later TextUtils.isEmpty checks treat null and "" alike, so
        // no preselection is applied.
        stage = getIntent().getStringExtra("name");
        country = getIntent().getStringExtra("country");

        title = "产品列表";
        tv_size.setVisibility(View.GONE);
        adapter= new ProductListAdapter(context);
        // Starts the stage, country, loadData chain; the list is first requested only at the end
        // of that chain.
        loadStages();
    }

    public void loadStages() {
        // The result of this keyed dictionary request becomes the options of the 留学阶段 tab.
        ApiClient.getService().getSelectInfoList("EicSuitedRead").compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> listOKResultResponse) {
                        // stages must be set before loadCountries, because its onNext iterates
                        // stages and loadData checks it for null.
                        stages = listOKResultResponse.result;
                        loadCountries();
                    }

                    @Override
                    protected void onFail(NetError e) {
                        Log.e("aaa", "stage list failed", e);
                        // On failure the chain stops here, so the tabs are never built and the
                        // list is shown empty.
                        showItems(null);
                    }
                });
    }

    public void loadCountries() {
        ApiClient.getService().getSelectInfoList()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> listOKResultResponse) {
                        // This no-argument request returns the mixed dictionary that is split by
                        // type into the country and product-type tabs.
                        countries = listOKResultResponse.result;
                        List<String> countrys = new ArrayList<>();
                        List<String> prices = new ArrayList<>();
                        List<String> types = new ArrayList<>();
                        List<MySelectBean> listss = new ArrayList<>();
                        // Each tab starts with 全部, which the select listener turns back into an
                        // empty filter.
                        countrys.add("全部");
                        prices.add("全部");
                        types.add("全部");
                        // type 2 entries are countries, type 7 entries are product types
                        for (SelectInfoBean t : countries) {
                            if (t.type == 2)
                                countrys.add(t.name);
                            if (t.type == 7) {
                                types.add(t.name);
                            }
                        }
                        for (SelectInfoBean t : stages) {
                            prices.add(t.name);

                        }
                        // The tab order is fixed at 0 country, 1 stage, 2 product type, and
                        // initSelectListener's switch relies on these indices.
                        listss.add(new MySelectBean("留学国家", (String[]) countrys.toArray(new String[]{})));
                        listss.add(new MySelectBean("留学阶段", (String[]) prices.toArray(new String[]{})));
                        listss.add(new MySelectBean("产品类型", (String[]) types.toArray(new String[]{})));
                        // An intent-supplied value replaces the tab label and default so the
                        // preselected filter is visible.
                        if (!TextUtils.isEmpty(stage)) {
                            listss.get(1).name = stage;
                            listss.get(1).def1 = stage;

                        }
                        if (!TextUtils.isEmpty(country)) {
                            listss.get(0).name = country;
                            listss.get(0).def1 = country;
                        }
                        my_select_box.setTabList(listss);
                        initSelectListener(listss);
                        // The first product request runs only once both dictionaries and the tabs
                        // are in place.
                        loadData();
                    }

                    @Override
                    protected void onFail(NetError e) {
                        Log.e("aaa", "country list failed", e);
                        showItems(null);
                    }
                });
    }

    /**
     * The same tabs list passed to setTabList is mutated here and passed again, so each pick
     * refreshes the tab labels.
     */
    public void initSelectListener(List<MySelectBean> tabs) {
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onResult(Object index, Object o, Object o2) {
                // index is the tab position and o is the chosen option text; the cases follow the
                // tab order built in loadCountries.
                switch ((int) index) {
                    case 0:
                        country = (String) o;
                        // Picking 全部 restores the tab title as the label and clears the filter to
                        // "", so the lookup sends null.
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
                        stage = (String) o;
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
                        productType = (String) o;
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
                // Runs after any pick, so a changed filter always starts again from the first
                // page.
                page = 1;
                loadData();
            }
        });
    }

    @Override public void loadData() {
        // Calls made before the stage dictionary arrives are ignored, and the chain calls loadData
        // again later.
        if (stages != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("keyword", searchKeyword);
            params.put("type", 2);
            params.put("country", findCountryParams(country));
            params.put("stage", findStageParams(stage));
            // Spaces are stripped from the matched code, e.g. "A B" becomes "AB"; with no match
            // the field is null.
            params.put("product_type", !TextUtils.isEmpty(findProductTypeCode(productType)) ? findProductTypeCode(productType).replace(" ", "") : null);
            // page comes from the base class and is reset to 1 on each filter change; the page
            // size is fixed at 10.
            params.put("page", page);
            params.put("pageSize", 10);
            // The parameters are sent as a JSON body, a loading indicator is shown, and
            // bindToLifecycle ties the subscription to this activity's lifecycle.
            ApiClient.getService().getProductList(AppUtils.toJsonRequestBody(params)).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                    .compose(LoadingTransformer.withLoading(context)).
                    compose(bindToLifecycle()).subscribe(new ApiSubscriber<OKResultResponse<ResultBean>>() {
                @Override
                protected void onFail(NetError e) {
                    Log.e("aaa", String.valueOf(e.getMessage()));
                    showItems(null);
                }

                @Override
                public void onNext(OKResultResponse<ResultBean> p) {
                    Log.e("aaa", new Gson().toJson(p.result));
                    // Hands the page items to the base class list display; failures pass null
                    // instead.
                    showItems(p.result.items);
                }
            });
        }
    }
}

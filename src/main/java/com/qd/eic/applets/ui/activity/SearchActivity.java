/*
 * Runs a global search screen. Before a search it shows the saved history and hot keywords as tag
 * lists; after a search it shows paged results filtered by country and content category.
 * initData() calls initSearch(), which loads the filter tabs, the stored history and the hot
 * keywords. Tapping a tag or changing a filter sets the shared fields (searchKeyword, country,
 * category, page) and calls loadData(). loadData() hides the history panel, records the keyword,
 * turns the category into request conditions and posts the query. History is kept in SharedPref
 * under "search" as a JSON list of strings, newest first.
 */
package com.qd.eic.applets.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.SearchAdapter;
import com.qd.eic.applets.adapter.SearchTagAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.listener.TripleCallback;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.MySelectBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.SearchBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.tools.BaseSelectListActivity;
import com.qd.eic.applets.util.DictCache;
import com.qd.eic.applets.util.LoadingTransformer;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseSelectListActivity {

    @BindView(R.id.recycler_key)
    RecyclerView recycler_key;
    @BindView(R.id.recycler_hot)
    RecyclerView recycler_hot;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_search_result)
    LinearLayout ll_search_result;
    @BindView(R.id.tv_no_view_title)
    TextView tv_no_view_title;
    /**
     * Keywords in newest-first order; a keyword searched again moves to the front instead of being
     * added a second time.
     */
    private List<String> searchHistory;
    /**
     * False until the first loadData() call, which only sets it; searches run from the second call
     * on.
     */
    private boolean initialized;
    @BindView(R.id.tv_delete_history)
    TextView tv_delete_history;
    private List<SelectInfoBean> countryList;
    private String country;
    private String category;
    /**
     * JSON array text for the request's AssemblyConditions, OrderByFields and
     * SearchKeywordOnlyFields; loadData() rebuilds all three from category before each search.
     */
    String assemblyConditions = "[]";
    String orderByFields = "[]";
    String searchKeywordFields = "[]";
    SearchTagAdapter hotAdapter;
    SearchTagAdapter keyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_search;
    }

    /**
     * Appends each entry's Name to the list made in initSearch() and shows that list in the
     * hot-search tags.
     */
    private void fillHotSearch(List<String> ketList, List<EnumBean> arr) {
        for (EnumBean bean : arr) {
            ketList.add(bean.Name);
        }
        hotAdapter.setData(ketList);
    }

    /**
     * After clearing, the history is empty, so the empty-history title is shown and the history
     * list is hidden.
     */
    private void onDeleteHistoryClicked(Unit e) {
        clearHistory();
        tv_no_view_title.setVisibility(searchHistory.size() == 0 ? View.VISIBLE : View.GONE);
        recycler_key.setVisibility(searchHistory.size() == 0 ? View.GONE : View.VISIBLE);
        keyAdapter.setData(searchHistory);
    }


    @Override
    public void bindClickEvents() {
        super.bindClickEvents();
        RxView.clicks(tv_delete_history).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> onDeleteHistoryClicked(event));
    }

    @Override
    public void initData() {
        initSearch();
    }

    /**
     * An empty list's toString() is "[]", which initSearch() still reads back as an empty JSON
     * list.
     */
    public void clearHistory() {
        searchHistory.clear();
        SharedPref.getInstance(context).putString("search", searchHistory.toString());
    }

    /**
     * Builds the two filter tabs. The country tab lists "全部" followed by each name returned; the
     * category tab has a fixed set of options, each mapped to conditions in loadData(). Nothing is
     * built unless the response has succ set.
     */
    public void loadSearchTabs() {
        ApiClient.getService()
                .getSelectInfoList(2)
                .compose(XApi.<OKResponse<List<SelectInfoBean>>>getApiTransformer())
                .compose(XApi.<OKResponse<List<SelectInfoBean>>>getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<SelectInfoBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> bean) {
                        if (bean.succ) {
                            countryList = bean.results;
                            List<String> fromList = new ArrayList<>();
                            fromList.add("全部");
                            for (SelectInfoBean sc : countryList) {
                                fromList.add(sc.name);
                            }
                            // The array is sized to the list, so toArray() fills it: 3 countries
                            // give 4 options, with "全部" at index 0.
                            String[] arr = new String[fromList.size()];


                            final List<MySelectBean> tabList = new ArrayList<>();
                            tabList.add(createSelectBean("国家/地区", fromList.toArray(arr)));
                            tabList.add(createSelectBean("类别", new String[]{"全部", "资讯", "排名", "攻略", "问答", "报告", "小白课堂", "离境", "直播", "课程", "院校", "案例", "专业"}));
                            my_select_box.setTabList(tabList);
                            setupTabSelection(tabList);
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {

                    }
                });
    }


    public void initSearch() {
        title = "全局搜索";
        adapter = new SearchAdapter(context);
        loadSearchTabs();
        // A missing or empty value starts an empty history; otherwise the stored text is parsed as
        // a JSON list of strings.
        String history = SharedPref.getInstance(context).getString("search", "");
        if (TextUtils.isEmpty(history)) {
            searchHistory = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            searchHistory = gson.fromJson(history, new TypeToken<List<String>>() {
            }.getType());
        }
        hotAdapter = new SearchTagAdapter(context);
        keyAdapter = new SearchTagAdapter(context);
        setupTagList(recycler_hot, hotAdapter);
        setupTagList(recycler_key, keyAdapter);
        keyAdapter.setData(searchHistory);
        tv_no_view_title.setVisibility(searchHistory.size() == 0 ? View.VISIBLE : View.GONE);
        recycler_key.setVisibility(searchHistory.size() == 0 ? View.GONE : View.VISIBLE);
        List<String> ketList = new ArrayList<>();
        // Hot keywords come from the "HotSearch" dictionary and are shown by fillHotSearch().
        DictCache.getInstance().load("HotSearch", list -> fillHotSearch(ketList, list));
    }

    /**
     * Handles a choice in the filter box: index 0 is the country tab and 1 is the category tab.
     * Choosing "全部" restores the tab's heading with "全部" as its default; any other choice becomes
     * both the tab label and its default. In every case the search restarts from page 1.
     */
    public void setupTabSelection(List<MySelectBean> tabList) {
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onResult(Object select_index, Object select_name, Object select_value) {
                int index = (int) select_index;

                // An index other than 0 or 1 changes no field but still reloads from page 1.
                switch (index) {
                    case 0:
                        country = (String) select_name;
                        if (country.equalsIgnoreCase("全部")) {
                            tabList.get(0).name = "国家/地区";
                            tabList.get(0).def1 = "全部";
                        } else {
                            tabList.get(0).name = country;
                            tabList.get(0).def1 = country;
                        }
                        my_select_box.setTabList(tabList);
                        break;
                    case 1:
                        category = (String) select_name;
                        if (category.equalsIgnoreCase("全部")) {
                            tabList.get(1).name = "类别";
                            tabList.get(1).def1 = "全部";
                        } else {
                            tabList.get(1).name = category;
                            tabList.get(1).def1 = category;
                        }
                        my_select_box.setTabList(tabList);
                        break;
                }
                page = 1;
                loadData();
            }
        });
    }

    /**
     * Lays tags out in wrapping rows. A tapped tag becomes searchKeyword and is searched at once,
     * and loadData() then moves it to the front of the history.
     */
    public void setupTagList(RecyclerView recyclerView, SearchTagAdapter searchTagAdapter) {
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        recyclerView.setAdapter(searchTagAdapter);
        searchTagAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<String, SearchTagAdapter.ViewHolder>() {
            @Override
            public void a(int position, String keyString, int tag, SearchTagAdapter.ViewHolder holder) {
                super.a(position, keyString, tag, holder);
                searchKeyword = keyString;
                loadData();
            }
        });
    }

    /**
     * Returns null when the text is not a valid JSON array.
     */
    public JSONArray parseJsonArray(String jsonString) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * remove() drops the keyword if present and add(0, …) puts it first: history [a, b, c] becomes
     * [b, a, c] after searching b, or [d, a, b, c] after searching d. The list has no size limit.
     */
    public void saveSearchKeyword(String keyword) {
        searchHistory.remove(keyword);
        searchHistory.add(0, keyword);
        // 以 JSON 保存，读取时按 JSON 解析
        SharedPref.getInstance(context).putString("search", new Gson().toJson(searchHistory));
    }

    @Override
    public void loadData() {
        if (!initialized) {
            initialized = true;
        } else {
            // Switches from the history panel to the results panel.
            ll_search_result.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.GONE);

            // An empty keyword is still searched but is not recorded in history.
            if (!TextUtils.isEmpty(searchKeyword)) {
                saveSearchKeyword(searchKeyword);
            }

            // Reset on every call so the sort and keyword fields set for "专业" are not sent with a
            // later category.
            orderByFields = "[]";
            searchKeywordFields = "[]";

            // No category, or "全部", joins three condition sets into one array; each other option
            // in the category tab has its own branch below that sends a single set.
            if (TextUtils.isEmpty(category) || category.equalsIgnoreCase("全部")) {
                assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"1\",\"ContentType\":\"资讯,排名,小白课堂,离境\",\"ProjectType\":\"i启德\"}," +
                        "{\"BusinessUnit\":\"LX\",\"ModuleType\":\"2,3,6,8,9,12\",\"ProjectType\":\"i启德\"}," +
                        "{\"BusinessUnit\":\"SPZ\",\"ModuleType\":\"4,5\",\"ProjectType\":\"i启德\"}]";
            } else {
                if (category.equalsIgnoreCase("资讯")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"1\",\"ContentType\":\"资讯\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("排名")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"1\",\"ContentType\":\"排名\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("攻略")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"9\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("问答")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"8\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("报告")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"6\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("小白课堂")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"1\",\"ContentType\":\"小白课堂\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("离境")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"1\",\"ContentType\":\"离境\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("直播")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"SPZ\",\"ModuleType\":\"4\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("课程")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"SPZ\",\"ModuleType\":\"5\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("院校")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"3\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("案例")) {
                    assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"2\",\"ProjectType\":\"i启德\"}]";
                } else if (category.equalsIgnoreCase("专业")) {
                    // Only this category also sets a sort order and keyword match fields.
                    assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"12\",\"ProjectType\":\"i启德\"}]";
                    orderByFields = "[{\"PropertyName\":\"State\",\"IsAsc\":false,\"HitRate\":0}]";
                    searchKeywordFields = "[{\"PropertyName\":\"R1\",\"MatchRules\":1},{\"PropertyName\":\"R2\",\"MatchRules\":1},{\"PropertyName\":\"R3\",\"MatchRules\":1},{\"PropertyName\":\"R4\",\"MatchRules\":1}]";
                }
            }

            // JSONObject.put with a null value removes the key, so CountryName, keyWord or an
            // unparsable array are left out of the request while they are null.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("AssemblyConditions", parseJsonArray(assemblyConditions));
                jsonObject.put("CountryName", country);
                jsonObject.put("OrderByFields", parseJsonArray(orderByFields));
                jsonObject.put("SearchKeywordOnlyFields", parseJsonArray(searchKeywordFields));
                jsonObject.put("keyWord", searchKeyword);
                jsonObject.put("limit", 10);
                jsonObject.put("page", page);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

            ApiClient.getService()
                    .searchContent(body)
                    .compose(XApi.<OKDataResponse<List<SearchBean>>>getApiTransformer())
                    .compose(XApi.<OKDataResponse<List<SearchBean>>>getScheduler())
                    .compose(LoadingTransformer.<OKDataResponse<List<SearchBean>>>withLoading(context))
                    .compose(this.<OKDataResponse<List<SearchBean>>>bindLifecycle())
                    .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<SearchBean>>>() {
                        @Override
                        public void onNext(OKDataResponse<List<SearchBean>> bean) {
                            // On success the count is shown through HTML with the number in colour
                            // #0032dc; a count of 25 gives "找到 25 条相关内容". The rows then go to
                            // showItems().
                            if (bean.succ) {
                                String txt = "找到 " + "<font color=\"#0032dc\">" + bean.count + "</font> 条相关内容";
                                tv_size.setText(Html.fromHtml(txt));
                                showItems(bean.data);
                            } else {
                                getToast().c(bean.msg);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // A network failure passes null to showItems().
                            showItems(null);
                        }
                    });
        }
    }

}

/*
 * Runs one keyword search across eight content sections and shows the results under a tab bar with
 * a combined hit count. The keyword comes from the text box, the search icon, a hot tag or a
 * history tag. performSearch and switchType(0) fetch two items per section into their own overview
 * lists. Picking a tab or a section header goes through switchType and fetches ten items of one
 * section into the shared rv_search_9. The loaders, showAdapterData and updateCount share
 * searchType, lastAdapter and totalCount, so each loader sets lastAdapter before it calls
 * updateCount. Search history is kept newest first as a JSON string list under the SharedPref key
 * "search".
 */
package com.qd.eic.applets.ui.activity;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ActiveItemAdapter;
import com.qd.eic.applets.adapter.BookMainAdapter;
import com.qd.eic.applets.adapter.CaseNewAdapter;
import com.qd.eic.applets.adapter.ClassNew2Adapter;
import com.qd.eic.applets.adapter.LookNewsAdapter;
import com.qd.eic.applets.adapter.MajorListAdapter;
import com.qd.eic.applets.adapter.NewsAdapter;
import com.qd.eic.applets.adapter.NewsSearchAdapter;
import com.qd.eic.applets.adapter.ProductListAdapter;
import com.qd.eic.applets.adapter.SchoolNew1Adapter;
import com.qd.eic.applets.adapter.SearchAdapter;
import com.qd.eic.applets.adapter.SearchTag2Adapter;
import com.qd.eic.applets.adapter.SearchTagAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.CourseResultBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.MajorBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SchoolResultBean;
import com.qd.eic.applets.util.DictCache;
import com.qd.eic.applets.util.LoadingTransformer;

import kotlin.Unit;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SearchNewActivity extends BaseActivity {

    /**
     * Label for the "found N" sentence; only updateCount writes it.
     */
    @BindView(R.id.tv_size)
    TextView tv_size;

    /**
     * rl_search_1 to rl_search_8 are the overview section headers. k() binds their clicks to open
     * tabs 1 to 8.
     */
    @BindView(R.id.rl_search_1)
    RelativeLayout rl_search_1;
    @BindView(R.id.rl_search_2)
    RelativeLayout rl_search_2;
    @BindView(R.id.rl_search_3)
    RelativeLayout rl_search_3;
    @BindView(R.id.rl_search_4)
    RelativeLayout rl_search_4;
    @BindView(R.id.rl_search_5)
    RelativeLayout rl_search_5;
    @BindView(R.id.rl_search_6)
    RelativeLayout rl_search_6;
    @BindView(R.id.rl_search_7)
    RelativeLayout rl_search_7;
    @BindView(R.id.rl_search_8)
    RelativeLayout rl_search_8;


    /**
     * ll_search_1 to ll_search_8 wrap the overview sections. Each loader hides its wrapper when
     * its section fails or returns nothing, and shows it otherwise.
     */
    @BindView(R.id.ll_search_1)
    LinearLayout ll_search_1;
    @BindView(R.id.ll_search_2)
    LinearLayout ll_search_2;
    @BindView(R.id.ll_search_3)
    LinearLayout ll_search_3;
    @BindView(R.id.ll_search_4)
    LinearLayout ll_search_4;
    @BindView(R.id.ll_search_5)
    LinearLayout ll_search_5;
    @BindView(R.id.ll_search_6)
    LinearLayout ll_search_6;
    @BindView(R.id.ll_search_7)
    LinearLayout ll_search_7;
    @BindView(R.id.ll_search_8)
    LinearLayout ll_search_8;

    /**
     * rv_search_1 to rv_search_8 each keep the one section adapter that a() gives them.
     */
    @BindView(R.id.rv_search_1)
    RecyclerView rv_search_1;
    @BindView(R.id.rv_search_2)
    RecyclerView rv_search_2;
    @BindView(R.id.rv_search_3)
    RecyclerView rv_search_3;
    @BindView(R.id.rv_search_4)
    RecyclerView rv_search_4;
    @BindView(R.id.rv_search_5)
    RecyclerView rv_search_5;
    @BindView(R.id.rv_search_6)
    RecyclerView rv_search_6;
    @BindView(R.id.rv_search_7)
    RecyclerView rv_search_7;
    @BindView(R.id.rv_search_8)
    RecyclerView rv_search_8;
    /**
     * The single-tab list. showAdapterData swaps the selected section's adapter into it, and
     * switchType sets its layout manager.
     */
    @BindView(R.id.rv_search_9)
    RecyclerView rv_search_9;

    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Panel with history, hot tags and recommended news. performSearch hides it and shows
     * ll_search_result in its place.
     */
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_search_result)
    LinearLayout ll_search_result;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.tv_delete_history)
    TextView tv_delete_history;
    @BindView(R.id.tv_no_view_title)
    TextView tv_no_view_title;
    @BindView(R.id.recycler_hot)
    RecyclerView recycler_hot;
    @BindView(R.id.recycler_key)
    RecyclerView recycler_key;
    @BindView(R.id.rv_search_tab)
    RecyclerView rv_search_tab;

    /**
     * Holds the eight overview sections. It is visible on tab 0 and trades places with rv_search_9
     * on tabs 1 to 8.
     */
    @BindView(R.id.ll_search_result_0)
    LinearLayout ll_search_result_0;

    /**
     * Items requested per section: 2 on the overview and 10 on a single tab. Every loader reads it
     * when it builds its request, so it must be set before the load calls.
     */
    private int pageSize = 2;

    /**
     * Every search entry point sets this to 1, and nothing in this class advances it. The section
     * requests therefore ask for their first page, and loadNews passes 1 directly.
     */
    private int page = 1;
    /**
     * Term that all loaders send. It can be empty, because the search icon path does not check the
     * box.
     */
    private String keyword;
    /**
     * Newest first. It is kept free of duplicates by saveHistory and mirrored to SharedPref under
     * "search".
     */
    private List<String> historyList;
    NewsSearchAdapter newsSearchAdapter;
    SearchTagAdapter keyTagAdapter;
    SearchTag2Adapter hotTagAdapter;
    LookNewsAdapter tabAdapter;

    NewsAdapter newsAdapter;
    ClassNew2Adapter courseAdapter;
    ProductListAdapter productAdapter;
    ActiveItemAdapter activityAdapter;
    SchoolNew1Adapter schoolAdapter;
    MajorListAdapter majorAdapter;
    CaseNewAdapter caseAdapter;
    BookMainAdapter bookAdapter;

    /**
     * Selected tab id, using the numbering of initTabs and adapterForType. 0 is the overview.
     */
    int searchType = 0;
    /**
     * Running sum of section counts on the overview. switchType(0) and performSearch reset it.
     */
    int totalCount = 0;
    /**
     * Section whose response was handled most recently. updateCount compares it with the selected
     * tab's adapter.
     */
    private c_2 lastAdapter;

    /**
     * Maps tab ids 1 to 8 to their section adapters. Id 0 and unknown ids give null, and no
     * section adapter equals null, so showAdapterData never puts an adapter into rv_search_9 on
     * the overview.
     */
    private c_2 adapterForType(int type) {
        switch (type) {
            case 1: return newsAdapter;
            case 2: return courseAdapter;
            case 3: return productAdapter;
            case 4: return activityAdapter;
            case 5: return schoolAdapter;
            case 6: return majorAdapter;
            case 7: return caseAdapter;
            case 8: return bookAdapter;
            default: return null;
        }
    }

    /**
     * Shows one tab: ten items of one section in rv_search_9 for ids 1 to 8, or the eight two-item
     * sections for id 0. searchType is set before any load call, so the responses are matched
     * against the new tab. An id outside 0 to 8 changes visibility and searchType but loads
     * nothing.
     */
    private void switchType(int type) {
        // A fresh vertical manager undoes the two-column grid that tab 2 leaves behind. Without
        // it, every later tab would inherit the grid.
        rv_search_9.setLayoutManager(new LinearLayoutManager(g));
        ll_search_result_0.setVisibility(View.GONE);
        rv_search_9.setVisibility(View.VISIBLE);
        // Default for single tabs. The type 0 branch lowers it to 2 before its own loads.
        pageSize=10;
        searchType = type;
        if (type == 0) {
            // The overview zeroes totalCount, as each new search does. The updateCount("0") that
            // follows redraws the label at 0 before the eight section requests start adding to it.
            totalCount = 0;
            updateCount("0");
            ll_search_result_0.setVisibility(View.VISIBLE);
            rv_search_9.setVisibility(View.GONE);

            pageSize=2;

            loadNews();
            loadCourses();
            loadProducts();
            loadActivities();
            loadSchools();
            loadMajors();
            loadCases();
            loadBooks();
        } else if (type == 1) {
            loadNews();
        } else if (type == 2) {
            // Courses use two columns, as rv_search_2 does in a().
            rv_search_9.setLayoutManager(new GridLayoutManager(g,2));
            loadCourses();
        } else if (type == 3) {
            loadProducts();
        } else if (type == 4) {
            loadActivities();
        } else if (type == 5) {
            loadSchools();
        } else if (type == 6) {
            loadMajors();
        } else if (type == 7) {
            loadCases();
        } else if (type == 8) {
            loadBooks();
        }
    }

    /**
     * An item click forwards the tab's EnumBean Id to switchType, so the Ids must be the tab
     * numbers 0 to 8. list.get(0) requires a non-empty list, and it highlights the first entry,
     * which is tab 0 in initTabs.
     */
    private LookNewsAdapter createTabAdapter(List<EnumBean> list) {
        LookNewsAdapter adapter = new LookNewsAdapter(g, R.layout.item_look_news);
        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookNewsAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int action, LookNewsAdapter.ViewHolder holder) {
                super.a(position, data, action, holder);
                switchType(data.Id);
            }
        });
        adapter.setData(list);
        adapter.setSelectedName(list.get(0).Name);
        return adapter;
    }

    /**
     * Unlike the other loaders, it sends page 1 directly and takes its count from the response's
     * count field. On failure or an empty list the section is emptied, counts 0 and is hidden.
     */
    private void loadNews() {
        ApiClient.getService()
                .searchNews(keyword, 1, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        showAdapterData(newsAdapter, null);
                        updateCount("0");
                        ll_search_1.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> mOKDataResponse) {
                        if (mOKDataResponse.data != null && !mOKDataResponse.data.isEmpty()) {
                            ll_search_1.setVisibility(View.VISIBLE);
                            showAdapterData(newsAdapter, mOKDataResponse.data);
                            updateCount(mOKDataResponse.count + "");
                        } else {
                            showAdapterData(newsAdapter, null);
                            updateCount("0");
                            ll_search_1.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Fetches page 1 with 7 items and a null first argument to fill the recommendation list shown
     * before any search. A failure leaves that list unchanged. onNext fills newsSearchAdapter,
     * which is only assigned later in initSearchViews.
     */
    private void loadRecommendNews() {
                ApiClient.getService()
                .getNewsList(null, 1, 7)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> mOKDataResponse) {
                        newsSearchAdapter.setData(mOKDataResponse.data);
                    }
                });
    }

    /**
     * Search icon handler. Unlike the keyboard path, it searches even when the box is empty. On
     * the overview, updateCount("0") adds 0 and redraws the previous total, and performSearch then
     * zeroes totalCount for the new requests.
     */
    private void onSearchClick(Unit clickEvent) {
        iv_search.findFocus();
        page = 1;
        keyword = et_search.getText().toString();
        updateCount("0");
        performSearch();
    }

    /**
     * enums is cast to List<EnumBean>. Each entry's Name is appended to tags in order, and the
     * filled list becomes the hot tag data.
     */
    private void fillHotSearch(List tags, List enums) {
        for (EnumBean option : (List<EnumBean>) enums) {
            tags.add(option.Name);
        }
        hotTagAdapter.setData(tags);
    }

    /**
     * Highlights the tab whose name matches title, then loads that tab. The click event itself is
     * not used.
     */
    private void refreshTab(String title, int type, Unit clickEvent) {
        tabAdapter.setSelectedName(title);
        tabAdapter.notifyDataSetChanged();
        switchType(type);
    }

    /**
     * throttleFirst lets through the first click and drops any more in the next second, so a
     * double tap starts only one load.
     */
    private void bindTabClick(RelativeLayout layout, int type, String title) {
        RxView.clicks(layout).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> refreshTab(title, type, clickEvent));
    }

    /**
     * Each section adapter is also attached to its own rv_search_N in a(). Attaching it here to
     * rv_search_9 when it belongs to the selected tab means one setData refreshes whichever list
     * is showing. A null list is
     * used to empty a section.
     */
    private void showAdapterData(c_2 adapter, List<?> data) {
        lastAdapter = adapter;
        if (adapter == adapterForType(searchType)) {
            // Putting the adapter into rv_search_9 on each response replaces whatever section that
            // list showed before.
            rv_search_9.setAdapter(adapter);
        }
        adapter.setData(data);
    }

    /**
     * On the "all" tab (searchType 0) each section's response adds its count to totalCount, so the
     * number shown is the sum of every section that has answered since totalCount was last zeroed
     * in switchType(0) or performSearch. For example, news 3 then courses 5 shows 8. Text that does not parse as an
     * int counts as 0. On any other tab the text is shown as given when it comes from that tab's
     * section.
     */
    private void updateCount(String text) {
        // On the "all" tab the counts of every section are summed up
        if (searchType == 0) {
            int count = 0;
            try {
                count = Integer.parseInt(text);
            } catch (Exception e) {
            }
            // Logs the incoming count and the total before the addition.
            Log.e("aaa", count + " " + totalCount);
            totalCount = count + totalCount;
            tv_size.setText(Html.fromHtml("找到 " + "<font color=\"#0032dc\">" + totalCount + "</font>" + " 条相关内容"));
        } else if (lastAdapter == adapterForType(searchType)) {
            tv_size.setText(Html.fromHtml("找到 " + "<font color=\"#0032dc\">" + text + "</font>" + " 条相关内容"));
        }
    }

    /**
     * Bound to the delete-history text in k(). It empties the history and switches the history
     * area to its empty-state title.
     */
    private void onBackClicked(Unit clickEvent) {
        clearHistory();
        tv_no_view_title.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
        recycler_key.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
        keyTagAdapter.setData(historyList);
    }

    public void clearHistory() {
        historyList.clear();
        // An empty list's toString() is "[]". initSearchViews reads that non-empty string back
        // through Gson as an empty list.
        SharedPref.getInstance(g).putString("search", historyList.toString());
    }

    /**
     * Builds the eight section adapters before anything can load, because every loader's callbacks
     * call setData on them. initTabs then creates tabAdapter, which performSearch needs before the
     * first search can run.
     */
    @Override
    public void a() {
        newsAdapter = new NewsAdapter(g);
        courseAdapter = new ClassNew2Adapter(g);
        productAdapter = new ProductListAdapter(g);
        activityAdapter = new ActiveItemAdapter(g);
        schoolAdapter = new SchoolNew1Adapter(g);
        majorAdapter = new MajorListAdapter(g);
        caseAdapter = new CaseNewAdapter(g);
        bookAdapter = new BookMainAdapter(g);

        // Each section adapter stays on its overview list. showAdapterData may also put one into
        // rv_search_9.
        rv_search_1.setAdapter(newsAdapter);
        rv_search_2.setAdapter(courseAdapter);
        rv_search_3.setAdapter(productAdapter);
        rv_search_4.setAdapter(activityAdapter);
        rv_search_5.setAdapter(schoolAdapter);
        rv_search_6.setAdapter(majorAdapter);
        rv_search_7.setAdapter(caseAdapter);
        rv_search_8.setAdapter(bookAdapter);

        rv_search_1.setLayoutManager(new LinearLayoutManager(g));
        rv_search_2.setLayoutManager(new GridLayoutManager(g, 2));
        rv_search_3.setLayoutManager(new LinearLayoutManager(g));
        rv_search_4.setLayoutManager(new LinearLayoutManager(g));
        rv_search_5.setLayoutManager(new LinearLayoutManager(g));
        rv_search_6.setLayoutManager(new LinearLayoutManager(g));
        rv_search_7.setLayoutManager(new LinearLayoutManager(g));
        rv_search_8.setLayoutManager(new LinearLayoutManager(g));

        loadRecommendNews();
        initTabs();
        initSearchViews();
    }

    public void initSearchViews() {
        title = "全局搜索";

        new SearchAdapter(g);
        newsSearchAdapter = new NewsSearchAdapter(g);
        rv_recommend.setLayoutManager(new LinearLayoutManager(g));
        rv_recommend.setAdapter(newsSearchAdapter);
        // Empty on first run, or a JSON string list written by saveHistory, or "[]" written by
        // clearHistory.
        String jsonKey = SharedPref.getInstance(g).getString("search", "");
        if (TextUtils.isEmpty(jsonKey)) {
            historyList = new ArrayList<>();

        } else {
            Type type = new TypeToken<List<String>>() {
            }.getType();
            historyList = new Gson().fromJson(jsonKey, type);
        }
        hotTagAdapter = new SearchTag2Adapter(g);
        keyTagAdapter = new SearchTagAdapter(g);
        setupHotTags(recycler_hot, hotTagAdapter);
        setupKeyTags(recycler_key, keyTagAdapter);
        keyTagAdapter.setData(historyList);
        // Shows the empty-state title when there is no history, and the tag list otherwise.
        tv_no_view_title.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
        recycler_key.setVisibility(historyList.isEmpty() ? View.GONE : View.VISIBLE);
        // A new list each time, filled by fillHotSearch when the "HotSearch" dictionary is
        // delivered.
        List<String> temp = new ArrayList<>();

        DictCache.getInstance().getDict("HotSearch", enums -> fillHotSearch(temp, enums));
    }

    /**
     * Tab ids 0 to 8 follow the numbering of switchType and adapterForType. Tab 0's name is the
     * one performSearch highlights again.
     */
    public void initTabs() {
        List<EnumBean> tabs = new ArrayList<>();
        tabs.add(new EnumBean(0, "全部", ""));
        tabs.add(new EnumBean(1, "资讯", ""));
        tabs.add(new EnumBean(2, "视频", ""));
        tabs.add(new EnumBean(3, "产品", ""));
        tabs.add(new EnumBean(4, "活动", ""));
        tabs.add(new EnumBean(5, "院校", ""));
        tabs.add(new EnumBean(6, "专业", ""));
        tabs.add(new EnumBean(7, "案例", ""));
        tabs.add(new EnumBean(8, "报告", ""));
        // Tabs scroll in one horizontal row.
        rv_search_tab.setLayoutManager(new LinearLayoutManager(g, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = createTabAdapter(tabs);
        rv_search_tab.setAdapter(tabAdapter);
    }

    /**
     * Hot tags sit in a two-column grid. Tapping one sets keyword and searches before copying the
     * text into the box, so the search does not read the box.
     */
    public void setupHotTags(RecyclerView rv, SearchTag2Adapter adapter) {
        rv.setLayoutManager(new GridLayoutManager(g, 2));
        rv.setAdapter(adapter);

        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<String, SearchTag2Adapter.ViewHolder>() {
            @Override
            public void a(int position, String data, int action, SearchTag2Adapter.ViewHolder holder) {
                super.a(position, data, action, holder);

                iv_search.findFocus();
                page = 1;
                keyword = data;
                performSearch();
                et_search.setText(data);
            }
        });
    }

    /**
     * History tags wrap in a flexbox. A tap searches the same way as a hot tag, and saveHistory
     * moves the tapped term to the front of historyList.
     */
    public void setupKeyTags(RecyclerView rv, SearchTagAdapter adapter) {
        rv.setLayoutManager(new FlexboxLayoutManager(g));
        rv.setAdapter(adapter);

        adapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<String, SearchTagAdapter.ViewHolder>() {
            @Override
            public void a(int position, String data, int action, SearchTagAdapter.ViewHolder holder) {
                super.a(position, data, action, holder);

                iv_search.findFocus();
                page = 1;
                keyword = data;
                performSearch();
                et_search.setText(data);
            }
        });
    }

    /**
     * Example: with ["a","b"], searching "b" removes it and inserts it at index 0, giving
     * ["b","a"], which is then written as JSON.
     */
    public void saveHistory(String keyword) {
        historyList.remove(keyword);
        historyList.add(0, keyword);
        SharedPref.getInstance(g).putString("search", new Gson().toJson(historyList));
    }

    /**
     * Every search returns to the overview tab: it shows the result panel and tab bar, resets the
     * tab state and fires all eight two-item section requests.
     */
    public void performSearch() {
        ll_search_result.setVisibility(View.VISIBLE);
        rv_search_tab.setVisibility(View.VISIBLE);
        ll_search.setVisibility(View.GONE);

        // An empty keyword still runs the eight requests. It is only kept out of the history.
        if (!TextUtils.isEmpty(keyword)) {
            saveHistory(keyword);
        }
                rv_search_9.setVisibility(View.GONE);
        ll_search_result_0.setVisibility(View.VISIBLE);
        searchType = 0;
        // Must equal tab 0's Name in initTabs for the overview tab to be highlighted.
        tabAdapter.setSelectedName("全部");
        tabAdapter.notifyDataSetChanged();
        pageSize=2;
        // a new search counts its sections afresh
        totalCount = 0;
        loadNews();
        loadCourses();
        loadProducts();
        loadActivities();
        loadSchools();
        loadMajors();
        loadCases();
        loadBooks();
    }
    /**
     * Posts keyword, page and pageSize as a JSON body and counts result.total. A null result, null
     * items or an empty list empties and hides the section.
     */
    public void loadActivities() {

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pageSize", pageSize);
        ApiClient.getService()
                .getLiveList(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        showAdapterData(activityAdapter, null);
                        ll_search_4.setVisibility(View.GONE);
                        updateCount("0");
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> mOKDataResponse) {
                        // Logs the raw result as JSON.
                        Log.e("aaa", new Gson().toJson(mOKDataResponse.result));

                        if (mOKDataResponse.result == null || mOKDataResponse.result.items == null || mOKDataResponse.result.items.isEmpty()) {
                            showAdapterData(activityAdapter, null);
                            updateCount("0");

                            ll_search_4.setVisibility(View.GONE);
                        } else {
                            ll_search_4.setVisibility(View.VISIBLE);

                            showAdapterData(activityAdapter, mOKDataResponse.result.items);
                            updateCount(mOKDataResponse.result.total + "");

                        }
                    }
                });
    }

    /**
     * Sends keyword, page and pageSize as call arguments and counts the response's count field.
     * Unlike the other section loaders, it skips the LoadingTransformer step.
     */
    public void loadBooks() {

        ApiClient.getService()
                .searchBooks(keyword, page, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<BookBean>>>() {
                    @Override
                    protected void onFail(NetError error) {
                        showAdapterData(bookAdapter, null);
                        updateCount("0");
                        ll_search_8.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<BookBean>> mOKDataResponse) {
                        if (mOKDataResponse.data == null || mOKDataResponse.data.isEmpty()) {
                            showAdapterData(bookAdapter, null);
                            updateCount("0");
                            ll_search_8.setVisibility(View.GONE);
                        } else {
                            ll_search_8.setVisibility(View.VISIBLE);
                            showAdapterData(bookAdapter, mOKDataResponse.data);
                            updateCount(mOKDataResponse.count + "");
                        }
                    }
                });
    }

    /**
     * Same body and handling as loadActivities, against the case list and its own section views.
     */
    public void loadCases() {

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pageSize", pageSize);
        ApiClient.getService()
                .getCaseList(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        showAdapterData(caseAdapter, null);
                        updateCount("0");
                        ll_search_7.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> mOKDataResponse) {

                        if (mOKDataResponse.result == null || mOKDataResponse.result.items == null || mOKDataResponse.result.items.isEmpty()) {
                            showAdapterData(caseAdapter, null);
                            updateCount("0");
                            ll_search_7.setVisibility(View.GONE);
                        } else {
                            ll_search_7.setVisibility(View.VISIBLE);
                            showAdapterData(caseAdapter, mOKDataResponse.result.items);
                            updateCount(mOKDataResponse.result.total + "");
                        }
                    }
                });
    }

    /**
     * Adds a fixed contentTypeId to the keyword, page and pageSize body. The results go to
     * courseAdapter, which uses a two-column grid in both the overview and the single tab.
     */
    public void loadCourses() {

        Map<String, Object> map = new HashMap<>();
        map.put("contentTypeId", "175");//视频
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pageSize", pageSize);
        ApiClient.getService()
                .getCourseList(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<CourseResultBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        showAdapterData(courseAdapter, null);
                        updateCount("0");
                        ll_search_2.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(OKResultResponse<CourseResultBean> mOKDataResponse) {

                        if (mOKDataResponse.result == null || mOKDataResponse.result.items == null || mOKDataResponse.result.items.isEmpty()) {
                            showAdapterData(courseAdapter, null);
                            updateCount("0");
                            ll_search_2.setVisibility(View.GONE);
                        } else {
                            ll_search_2.setVisibility(View.VISIBLE);
                            showAdapterData(courseAdapter, mOKDataResponse.result.items);
                            updateCount(mOKDataResponse.result.total + "");
                        }
                    }
                });
    }

    /**
     * A non-empty list is not shown here. It is passed to loadMajorSchoolLogos, while its count is
     * reported at once.
     */
    public void loadMajors() {

        ApiClient.getService()
                .searchMajors(keyword, page, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MajorBean>>>() {
                    @Override
                    protected void onFail(NetError error) {

                        showAdapterData(majorAdapter, null);
                        updateCount("0");
                        ll_search_6.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MajorBean>> mOKDataResponse) {
                        if (mOKDataResponse.data == null || mOKDataResponse.data.isEmpty()) {
                            showAdapterData(majorAdapter, null);
                            updateCount("0");
                            ll_search_6.setVisibility(View.GONE);
                        } else {
                            ll_search_6.setVisibility(View.VISIBLE);
                            // The major list is not shown here. loadMajorSchoolLogos shows it once
                            // logos are fetched, or without logos if that request fails.
                            loadMajorSchoolLogos(mOKDataResponse.data);
                            // showAdapterData has not run on this path yet. Setting lastAdapter
                            // here lets updateCount on the majors tab accept this count.
                            lastAdapter = majorAdapter;
                            updateCount(mOKDataResponse.count + "");
                        }
                    }
                });
    }

    /**
     * Like the other body-based loaders, plus a fixed type of 2 in the request.
     */
    public void loadProducts() {

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("type", 2);
        map.put("pageSize", pageSize);
        ApiClient.getService()
                .getProductList(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        showAdapterData(productAdapter, null);
                        updateCount("0");
                        ll_search_3.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean> mOKProductBeanResponse) {
                        if (mOKProductBeanResponse.result == null || mOKProductBeanResponse.result.items == null || mOKProductBeanResponse.result.items.isEmpty()) {
                            showAdapterData(productAdapter, null);
                            updateCount("0");
                            ll_search_3.setVisibility(View.GONE);
                        } else {
                            ll_search_3.setVisibility(View.VISIBLE);
                            showAdapterData(productAdapter, mOKProductBeanResponse.result.items);
                            updateCount(mOKProductBeanResponse.result.total + "");
                        }
                    }
                });
    }

    /**
     * Same body and empty handling as loadActivities, against the school list.
     */
    public void loadSchools() {

        Map<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        map.put("pageSize", pageSize);
        ApiClient.getService()
                .getSchoolList(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolResultBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        showAdapterData(schoolAdapter, null);
                        updateCount("0");
                        ll_search_5.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(OKResultResponse<SchoolResultBean> mOKDataResponse) {

                        if (mOKDataResponse.result == null || mOKDataResponse.result.items == null || mOKDataResponse.result.items.isEmpty()) {
                            showAdapterData(schoolAdapter, null);
                            updateCount("0");
                            ll_search_5.setVisibility(View.GONE);
                        } else {
                            ll_search_5.setVisibility(View.VISIBLE);
                            showAdapterData(schoolAdapter, mOKDataResponse.result.items);
                            updateCount(mOKDataResponse.result.total + "");
                        }
                    }
                });
    }

    /**
     * Collects the majors' crmSchoolId values into one comma-separated request, copies matching
     * school logos onto the MajorBean entries, and then shows the majors.
     */
    public void loadMajorSchoolLogos(List<MajorBean> items) {
        StringBuilder sb = new StringBuilder();

        // Example: ids "a1" and "b2" give "a1,b2". The last item gets no trailing comma.
        for (int i = 0; i < items.size(); i++) {

            if (i == items.size() - 1) {
                sb.append(items.get(i).crmSchoolId);
            } else {
                sb.append(items.get(i).crmSchoolId);
                sb.append(",");
            }

        }

        Map<String, Object> map = new HashMap<>();
        map.put("school_crm_ids", sb.toString());
        Log.e("aaa", new Gson().toJson(map));

        ApiClient.getService()
                .getSchoolsByCrmIds(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<SchoolResultBean> mOKDataResponse) {
                        Log.e("aaa", new Gson().toJson(mOKDataResponse.result));

                        // Copy each matching school's logo onto the major entries
                        for (int i = 0; mOKDataResponse.result != null && mOKDataResponse.result.items != null && i < items.size(); i++) {

                            for (int m = 0; m < mOKDataResponse.result.items.size(); m++) {

                                // The match ignores case. If several schools share an id, the last
                                // one's logo wins.
                                if (items.get(i).crmSchoolId.equalsIgnoreCase(mOKDataResponse.result.items.get(m).crmSchoolId)) {

                                    items.get(i).lxSchoolLogo = mOKDataResponse.result.items.get(m).schoolLogo;
                                }
                            }
                        }

                        // showAdapterData also sets lastAdapter and fills rv_search_9 when the
                        // majors tab is selected.
                        showAdapterData(majorAdapter, items);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // On failure the majors are still shown, without logos.
                        showAdapterData(majorAdapter, items);
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void k() {
        super.k();

        RxView.clicks(tv_delete_history).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onBackClicked(clickEvent));

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action with non-empty text starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        iv_search.findFocus();
                        page = 1;
                        keyword = et_search.getText().toString();
                        updateCount("0");
                        performSearch();
                    }
                }
                // Returning false reports the action as not consumed.
                return false;
            }
        });

        RxView.clicks(iv_search).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onSearchClick(clickEvent));

        // Ids and titles match the entries in initTabs, so a header click highlights and loads the
        // same tab.
        bindTabClick(rl_search_1, 1, "资讯");
        bindTabClick(rl_search_2, 2, "视频");
        bindTabClick(rl_search_3, 3, "产品");
        bindTabClick(rl_search_4, 4, "活动");
        bindTabClick(rl_search_5, 5, "院校");
        bindTabClick(rl_search_6, 6, "专业");
        bindTabClick(rl_search_7, 7, "案例");
        bindTabClick(rl_search_8, 8, "报告");
    }

    @Override
    public int d() {
        return R.layout.activity_search_new;
    }


}

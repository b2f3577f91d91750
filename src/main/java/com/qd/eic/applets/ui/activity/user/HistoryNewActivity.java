/*
 * Shows the user's browse history grouped by content type, with types 6 to 13 as tabs next to an
 * all tab. With no type selected, reload asks for two records of every type and fills one preview
 * section per type. With a type selected, rv_search_9 shows that type ten records per page and
 * asks for the next page on scroll. The tab handlers, reload, loadData and its callbacks share
 * page, selectedType and loadGeneration, and a first-page reload bumps the generation so late
 * responses to older requests are dropped. Each record holds a JSON string that showResults parses
 * into its type's model class and hands to that type's adapter.
 */
package com.qd.eic.applets.ui.activity.user;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.net.XApi;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ActiveItemAdapter;
import com.qd.eic.applets.adapter.BookMainAdapter;
import com.qd.eic.applets.adapter.CaseNewAdapter;
import com.qd.eic.applets.adapter.ClassNew2Adapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.MajorListAdapter;
import com.qd.eic.applets.adapter.NewsAdapter;
import com.qd.eic.applets.adapter.ProductListAdapter;
import com.qd.eic.applets.adapter.SchoolNew1Adapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.OnLoadMoreListener;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.BrowseLogsBean;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.MajorBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SchoolListBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HistoryNewActivity extends BaseActivity {

    /**
     * rv_search_1 to rv_search_8 preview types 6 to 13 in that order; rv_search_9 is the single
     * list for a selected type and has its adapter swapped by showResults.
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
    @BindView(R.id.rv_search_9)
    RecyclerView rv_search_9;


    /**
     * Holds the preview sections and is visible only while no type is selected; ll_search_1 to
     * ll_search_8 are the sections for types 6 to 13, hidden when their type has no records.
     */
    @BindView(R.id.ll_search_result_0)
    LinearLayout ll_search_result_0;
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
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Shows tabItems and marks its selected tab by name, so the names passed by the header clicks
     * must match the names in tabItems.
     */
    public LookTabValueAdapter tabAdapter;
    /**
     * Headers of the preview sections; a click on rl_search_1 to rl_search_8 selects type 6 to 13.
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
     * Each adapter is set on its own preview list in initAdapters and is also set into rv_search_9
     * by showResults, so one adapter can back both views.
     */
    NewsAdapter newsAdapter;
    ClassNew2Adapter classAdapter;
    ProductListAdapter productAdapter;
    ActiveItemAdapter activeAdapter;
    SchoolNew1Adapter schoolAdapter;
    MajorListAdapter majorAdapter;
    CaseNewAdapter caseAdapter;
    BookMainAdapter bookAdapter;

    /**
     * One-based page of the selected type; load-more raises it, a failed later page lowers it
     * again, and every tab change resets it to 1.
     */
    public int page = 1;

    /**
     * Bumped by reload for each first-page load; loadData remembers the value at request time and
     * drops a response whose value no longer matches.
     */
    private int loadGeneration = 0;

    /**
     * Tab entries; Id 0 is the all tab and every other Id is a type code sent with the request.
     */
    public List<EnumBean> tabItems = new ArrayList<>();


    @Override
    public int d() {
        return 2131558487;
    }

    @Override
    public void a() {
        // Sets title, then builds the tabs and adapters, which also starts the first load, and
        // finally adds paging to rv_search_9.
        title = "浏览记录";
        initAdapters();

        rv_search_9.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Paging runs only with a type string set; the preview loads a fixed two records
                // per type.
                if (!TextUtils.isEmpty(selectedType)) {
                    page++;
                    reload();
                }

            }
        });

    }

    @Override
    public void k() {
        super.k();

        // Each header maps to the same type and name as its tab in tabItems, so clicking a header
        // highlights that tab and loads only that type.
        bindTabClick(rl_search_1, 6, "资讯");
        bindTabClick(rl_search_2, 7, "视频");
        bindTabClick(rl_search_3, 8, "产品");
        bindTabClick(rl_search_4, 9, "活动");
        bindTabClick(rl_search_5, 10, "院校");
        bindTabClick(rl_search_6, 11, "专业");
        bindTabClick(rl_search_7, 12, "案例");
        bindTabClick(rl_search_8, 13, "报告");
    }

    String selectedType = "";

    private void bindTabClick(RelativeLayout rl, int type, String typeName) {

        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap starts one reload.
        RxView.clicks(rl).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> selectTab(typeName, type, aVoid));
    }

    /**
     * The Unit argument is unused. Marks the tab named typeName, restarts at page 1 and reloads; a
     * type of 0 would map to "" and so to the preview, though the callers here pass 6 to 13.
     */
    private void selectTab(String typeName, int type, Unit aVoid) {
        tabAdapter.setSelectedName(typeName);
        tabAdapter.notifyDataSetChanged();
        page = 1;
        selectedType = type == 0 ? ("") : (type + "");
        reload();
    }


    /**
     * Rewritten by reload before each load: 10 for a selected type, 2 for the preview.
     */
    private int pageSize = 2;


    /**
     * The page is the one its request asked for, since the page field may have moved on by the
     * time the response arrives. Page 1 replaces the adapter's rows, and any later page appends to
     * them.
     */
    private void setOrAddData(c_2 adapter, List data, int forPage) {
        if (forPage == 1) {
            adapter.setData(data);
        } else {
            adapter.addData(data);
        }
    }

    /**
     * Used by showResults to parse each record's jsonStr.
     */
    private Gson gson = new Gson();

    /**
     * Sends one request for the records of type at the current page and size, and routes the
     * response by type string to the matching adapter and section.
     */
    public void loadData(final String type) {
        // Captured at call time so the callbacks can tell whether a newer first-page reload has
        // started. Example: the user reads page 2 of type 6 at generation 3 and taps type 7;
        // reload makes it 4, and when the old page-2 response arrives, 3 differs from 4 and it is
        // dropped.
        final int generation = loadGeneration;
        final int requestPage = page;

        ApiClient.getService().getBrowseLogs(1,type, page, pageSize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<BrowseLogsBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<BrowseLogsBean>> listOKDataResponse) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        // Reset to a plain list on every first-page response. Only type 7 replaces
                        // it below with a two-column grid, matching rv_search_2.
                        if (requestPage == 1) {
                            rv_search_9.setLayoutManager(new LinearLayoutManager(g));
                        }

                        // The type string is matched against "6" to "13"; any other string leaves
                        // the screen unchanged.
                        if (type.equalsIgnoreCase("6")) {
                            showResults(listOKDataResponse.data, NewsBean.class, newsAdapter, ll_search_1, requestPage);
                        } else if (type.equalsIgnoreCase("7")) {

                            // Only the first page sets the grid, so later pages append without
                            // replacing the layout manager.
                            if (requestPage == 1) {
                                rv_search_9.setLayoutManager(new GridLayoutManager(g, 2));
                            }
                            showResults(listOKDataResponse.data, CourseBean.class, classAdapter, ll_search_2, requestPage);
                        } else if (type.equalsIgnoreCase("8")) {
                            showResults(listOKDataResponse.data, ResultBean.ItemsBean.class, productAdapter, ll_search_3, requestPage);
                        } else if (type.equalsIgnoreCase("9")) {
                            showResults(listOKDataResponse.data, ResultBean.ItemsBean.class, activeAdapter, ll_search_4, requestPage);
                        } else if (type.equalsIgnoreCase("10")) {
                            showResults(listOKDataResponse.data, SchoolListBean.class, schoolAdapter, ll_search_5, requestPage);
                        } else if (type.equalsIgnoreCase("11")) {
                            showResults(listOKDataResponse.data, MajorBean.class, majorAdapter, ll_search_6, requestPage);
                        } else if (type.equalsIgnoreCase("12")) {
                            showResults(listOKDataResponse.data, ResultBean.ItemsBean.class, caseAdapter, ll_search_7, requestPage);
                        } else if (type.equalsIgnoreCase("13")) {
                            showResults(listOKDataResponse.data, BookBean.class, bookAdapter, ll_search_8, requestPage);
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                        // Undoes the page step only for a later page whose request is still
                        // current and whose page has not moved since. Example: page 3 fails while
                        // page is still 3, so page goes back to 2 and the next scroll asks for 3
                        // again; a failed page 1 leaves page at 1.
                        if (generation == loadGeneration && requestPage > 1 && page == requestPage) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Chooses preview or single-type mode from selectedType and starts the loads for it.
     */
    public void reload() {
        // Load-more pages keep the generation of their page 1, so their responses are not dropped
        // as stale.
        if (page == 1) loadGeneration++;
        // Starts in single-type mode; the preview branch below flips both views back.
        ll_search_result_0.setVisibility(View.GONE);
        rv_search_9.setVisibility(View.VISIBLE);

        pageSize = 10;
        // No type selected: show a short preview of every type
        if (TextUtils.isEmpty(selectedType)) {
            ll_search_result_0.setVisibility(View.VISIBLE);
            rv_search_9.setVisibility(View.GONE);
            pageSize = 2;
            // Skips the all tab (Id 0) and sends one first-page request per type, eight with the
            // tabs built in initAdapters; all share the one generation bumped before the loop.
            for (int i = 0; i < tabItems.size(); i++) {
                if (tabItems.get(i).Id == 0) {
                    continue;
                }
                page = 1;
                selectedType = (tabItems.get(i).Id == 0 ? "" : (tabItems.get(i).Id + ""));
                loadData(selectedType);
            }

        } else {
            Log.e("type", selectedType);
            loadData(selectedType);
        }
    }


    /**
     * Builds the tab list, wires the tab strip and each type's adapter to its preview list, and
     * ends with reload, whose first run has selectedType "" and so loads the preview.
     */
    public void initAdapters() {

        // Filled only when empty, so a second call does not duplicate the tabs.
        if (tabItems.isEmpty()) {
            tabItems.add(new EnumBean(0, "全部", ""));
            tabItems.add(new EnumBean(6, "资讯", ""));
            tabItems.add(new EnumBean(7, "视频", ""));
            tabItems.add(new EnumBean(8, "产品", ""));
            tabItems.add(new EnumBean(9, "活动", ""));
            tabItems.add(new EnumBean(10, "院校", ""));
            tabItems.add(new EnumBean(11, "专业", ""));
            tabItems.add(new EnumBean(12, "案例", ""));
            tabItems.add(new EnumBean(13, "报告", ""));
        }

        rv_tab.setLayoutManager(new LinearLayoutManager(g, LinearLayoutManager.HORIZONTAL, false));
        tabAdapter = new LookTabValueAdapter(g, 2131558787);
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                page = 1;
                selectedType = (model.Id == 0 ? "" : (model.Id + ""));
                reload();
            }
        });

        rv_tab.setAdapter(tabAdapter);


        // Matches the initial empty selectedType, which is the preview.
        tabAdapter.setSelectedName("全部");
        tabAdapter.setData(tabItems);

        newsAdapter = new NewsAdapter(g);
        classAdapter = new ClassNew2Adapter(g);
        productAdapter = new ProductListAdapter(g);
        activeAdapter = new ActiveItemAdapter(g);
        schoolAdapter = new SchoolNew1Adapter(g);
        majorAdapter = new MajorListAdapter(g);
        caseAdapter = new CaseNewAdapter(g);
        bookAdapter = new BookMainAdapter(g);

        rv_search_1.setAdapter(newsAdapter);
        rv_search_2.setAdapter(classAdapter);
        rv_search_3.setAdapter(productAdapter);
        rv_search_4.setAdapter(activeAdapter);
        rv_search_5.setAdapter(schoolAdapter);
        rv_search_6.setAdapter(majorAdapter);
        rv_search_7.setAdapter(caseAdapter);
        rv_search_8.setAdapter(bookAdapter);

        rv_search_1.setLayoutManager(new LinearLayoutManager(g));
        // Videos use a two-column grid here and in rv_search_9, where loadData sets the same grid
        // for type 7.
        rv_search_2.setLayoutManager(new GridLayoutManager(g, 2));
        rv_search_3.setLayoutManager(new LinearLayoutManager(g));
        rv_search_4.setLayoutManager(new LinearLayoutManager(g));
        rv_search_5.setLayoutManager(new LinearLayoutManager(g));
        rv_search_6.setLayoutManager(new LinearLayoutManager(g));
        rv_search_7.setLayoutManager(new LinearLayoutManager(g));
        rv_search_8.setLayoutManager(new LinearLayoutManager(g));
        reload();
    }

    /**
     * Builds items of cls from the browse records and shows them in the given section. On null or
     * empty data the section is hidden; an empty page of a type whose adapter isn't in rv_search_9
     * puts it there cleared, while an empty later page leaves earlier pages in place.
     */
    public void showResults(List<BrowseLogsBean> listOKDataResponse, Class<?> cls, c_2 adapter, LinearLayout ll, int forPage) {
        if (listOKDataResponse != null && !listOKDataResponse.isEmpty()) {
            ll.setVisibility(View.VISIBLE);
            // A raw list, since the element class varies with cls.
            List items = new ArrayList();
            for (int i = 0; i < listOKDataResponse.size(); i++) {
                Log.e("jsonStr", listOKDataResponse.get(i).jsonStr);
                // Each record's jsonStr is parsed on its own with Gson into cls.
                Object model = gson.fromJson(listOKDataResponse.get(i).jsonStr, cls);
                items.add(model);
            }

            // The adapter is put into rv_search_9 on every non-empty response unless already
            // attached, overview loads included.
            if (rv_search_9.getAdapter() != adapter) {
                rv_search_9.setAdapter(adapter);
            }
            setOrAddData(adapter, items, forPage);
        } else {
            ll.setVisibility(View.GONE);
            if (rv_search_9.getAdapter() != adapter) {
                rv_search_9.setAdapter(adapter);
                adapter.setData(new ArrayList());
            }
        }
    }
}

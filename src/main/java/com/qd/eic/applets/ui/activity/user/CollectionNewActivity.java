/*
 * Shows the current user's collected items, fetched by content type, either as one section per
 * type or as a single list for the chosen type. refresh builds the type tabs and the eight section
 * adapters and then calls refreshResults. Tab picks and section header clicks also end in
 * refreshResults, which switches between the all-types container and the single list rv_search_9
 * before loadCollections fetches the collection records. Those records are stored in collections,
 * and for each type to show a loader gets the comma-joined content ids, fetches details and fills
 * its section adapter. That adapter is also attached to rv_search_9, so the single-type view
 * reuses it, while currentType and collections are the state these steps share.
 */
package com.qd.eic.applets.ui.activity.user;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.common.AppUtils;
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
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.model.BookBean;
import com.qd.eic.applets.model.CollectionBean;
import com.qd.eic.applets.model.CourseResultBean;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.MajorBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SchoolResultBean;
import com.qd.eic.applets.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The section lists rv_search_1 to rv_search_8, the containers ll_search_1 to ll_search_8 and the
 * headers rl_search_1 to rl_search_8 follow one type order: news 1, video 8, product 9, activity
 * 167, school 10, major 13, case 11, report 5.
 */
public class CollectionNewActivity extends BaseActivity {

    //tag 类型   1 资讯 8 视频 9 产品 10 院校 11 案例
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    /**
     * The rl_search_N headers are wired in bindListeners, and each one selects the tab of its own
     * section's type.
     */
    @BindView(R.id.rl_search_1)
    RelativeLayout rl_search_1;


    @BindView(R.id.rv_search_1)
    RecyclerView rv_search_1;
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
     * rv_search_9 is the list used when one type is selected; it gets no adapter of its own and
     * shows whichever section adapter attachSearchAdapter set last.
     */
    @BindView(R.id.rv_search_9)
    RecyclerView rv_search_9;

    /**
     * Container for the all-types view; refreshResults shows it only when currentType is 0 and
     * hides rv_search_9 then, and does the reverse otherwise.
     */
    @BindView(R.id.ll_search_result_0)
    LinearLayout ll_search_result_0;
    @BindView(R.id.ll_search_1)
    LinearLayout ll_search_1;
    @BindView(R.id.ll_search_3)
    LinearLayout ll_search_3;
    @BindView(R.id.ll_search_2)
    LinearLayout ll_search_2;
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
     * Shows the total record count as coloured HTML; it is hidden when the list is empty or the
     * fetch fails.
     */
    @BindView(R.id.tv_size)
    TextView tv_size;

    /**
     * Recreated on each initAdapters call; the header click handlers read this field at click
     * time, so it only has to exist by then.
     */
    public LookTabValueAdapter tabAdapter;
    /**
     * Filled once, because the isEmpty check in initAdapters stops repeated refresh calls from
     * adding the tabs twice; each Id is a collection type code and each name must match the names
     * given to bindSearchClick.
     */
    public List<EnumBean> tabs = new ArrayList<>();
    /**
     * Type filter for the current view, where 0 means all types and any other value is one of the
     * tab Ids; it is set by tab and header clicks before refreshResults runs.
     */
    int currentType = 0;
    NewsAdapter newsAdapter;
    ClassNew2Adapter videoAdapter;
    ProductListAdapter productAdapter;
    ActiveItemAdapter activityAdapter;
    SchoolNew1Adapter schoolAdapter;
    MajorListAdapter majorAdapter;
    CaseNewAdapter caseAdapter;
    BookMainAdapter bookAdapter;
    /**
     * Last record list from loadCollections, replaced rather than merged on each reply and emptied
     * on failure; getIdsByType reads it.
     */
    List<CollectionBean> collections = new ArrayList<>();

    @Override
    public void refresh() {
        // Sets the inherited title, then builds tabs and adapters, which also starts the first
        // load.
        title = "我的收藏";
        initAdapters();
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        // The labels must equal the tab names in initAdapters because selectTab highlights by
        // name, and the numbers must match the tab Ids so a header and its tab load the same type.
        bindSearchClick(rl_search_1, 1, "资讯");
        bindSearchClick(rl_search_2, 8, "视频");
        bindSearchClick(rl_search_3, 9, "产品");
        bindSearchClick(rl_search_4, 167, "活动");
        bindSearchClick(rl_search_5, 10, "院校");
        bindSearchClick(rl_search_6, 13, "专业");
        bindSearchClick(rl_search_7, 11, "案例");
        bindSearchClick(rl_search_8, 5, "报告");

    }

    private void bindSearchClick(RelativeLayout layout, int type, String name) {
        // throttleFirst drops further clicks within one second of the first, so a quick double tap
        // starts only one reload.
        RxView.clicks(layout)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    selectTab(name, type, aVoid);
                });
    }

    private void selectTab(String name, int type, Unit aVoid) {
        // Marks the tab with this name as selected and redraws the strip, so a header click leaves
        // the tab strip showing the same type.
        tabAdapter.setSelectedName(name);
        tabAdapter.notifyDataSetChanged();
        // currentType must be set before refreshResults, which reads it to pick the layout and the
        // filter.
        currentType = type;
        refreshResults();
    }

    private void loadNews(String ids) {
        // An empty id string means no collected news, so the section is hidden without any
        // request.
        if (TextUtils.isEmpty(ids)) {
            ll_search_1.setVisibility(View.GONE);
            return;
        }
        // All news ids go in a single getNewsByIds call as one comma-separated string.
        ApiClient.getApi().getNewsByIds(ids)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindUntilEvent())
                .compose(LoadingTransformer.withLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> base) {
                        // A null or empty reply hides the section even though collections listed
                        // news ids.
                        if (base.data == null || base.data.isEmpty()) {
                            ll_search_1.setVisibility(View.GONE);
                        } else {

                            ll_search_1.setVisibility(View.VISIBLE);
                            // Also puts the news adapter on rv_search_9, which is what the
                            // single-type view shows for the 资讯 tab.
                            attachSearchAdapter(newsAdapter, base.data);

                            newsAdapter.setData(base.data);
                        }
                    }

                    // A failed request leaves the section's visibility as it was before the call.
                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    /**
     * Points rv_search_9 at the given section adapter and hands it the list, so the single-type
     * view and the section share one adapter object and one data set; despite its name the
     * parameter takes any c_2 adapter.
     */
    private void attachSearchAdapter(c_2 newsAdapter, List data) {

        rv_search_9.setAdapter(newsAdapter);
        newsAdapter.setData(data);
    }


    public void loadActivities(String ids) {
        if (TextUtils.isEmpty(ids)) {
            ll_search_4.setVisibility(View.GONE);
            return;
        }
        // The ids go in a JSON body with page 1 and pageSize 99, so at most one page of 99 items
        // is asked for.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("ids", ids);
        maps.put("page", 1);
        maps.put("pageSize", 99);
        ApiClient.getApi().getLiveList(AppUtils.toJsonRequestBody(maps))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindUntilEvent())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<ResultBean> base) {
                        // Logs the whole result as JSON at error level before the checks run.
                        Log.e("aaa", new Gson().toJson(base.result));
                        // A null result, a null items list and an empty list all count as no data
                        // and hide the section.
                        if (base.result == null || base.result.items == null || base.result.items.isEmpty()) {
                            ll_search_4.setVisibility(View.GONE);
                        } else {
                            ll_search_4.setVisibility(View.VISIBLE);
                            activityAdapter.setData(base.result.items);

                            attachSearchAdapter(activityAdapter, base.result.items);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    public void loadBooks(String ids) {
        if (TextUtils.isEmpty(ids)) {
            ll_search_8.setVisibility(View.GONE);
            return;
        }
        // Page 1 and size 99 are passed as call arguments here; this chain has no
        // LoadingTransformer step, unlike the other requests in this class.
        ApiClient.getApi().getBooksByIds(ids, 1, 99)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindUntilEvent())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<BookBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<BookBean>> base) {
                        if (base.data == null || base.data.isEmpty()) {
                            ll_search_8.setVisibility(View.GONE);
                        } else {
                            ll_search_8.setVisibility(View.VISIBLE);
                            bookAdapter.setData(base.data);
                            attachSearchAdapter(bookAdapter, base.data);

                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    public void loadCases(String ids) {
        if (TextUtils.isEmpty(ids)) {
            ll_search_7.setVisibility(View.GONE);
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("ids", ids);
        maps.put("page", 1);
        maps.put("pageSize", 99);
        // Same request shape as loadActivities, with ids, page 1 and pageSize 99 in a JSON body,
        // sent to getCaseList.
        ApiClient.getApi().getCaseList(AppUtils.toJsonRequestBody(maps))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindUntilEvent())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<ResultBean> base) {

                        if (base.result == null || base.result.items == null || base.result.items.isEmpty()) {
                            ll_search_7.setVisibility(View.GONE);
                        } else {
                            ll_search_7.setVisibility(View.VISIBLE);
                            caseAdapter.setData(base.result.items);
                            attachSearchAdapter(caseAdapter, base.result.items);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    public void loadVideos(String ids) {
        if (TextUtils.isEmpty(ids)) {
            ll_search_2.setVisibility(View.GONE);
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("contentTypeId", "175");//课程

        maps.put("ids", ids);
        maps.put("page", 1);
        // Videos ask for pageSize 999 instead of 99, along with the fixed contentTypeId above.
        maps.put("pageSize", 999);
        ApiClient.getApi().getCourseList(AppUtils.toJsonRequestBody(maps))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindUntilEvent())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<CourseResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<CourseResultBean> base) {

                        if (base.result == null || base.result.items == null || base.result.items.isEmpty()) {
                            ll_search_2.setVisibility(View.GONE);
                        } else {
                            ll_search_2.setVisibility(View.VISIBLE);
                            // When rv_search_9 shows this adapter, refreshResults has given it a
                            // two-column grid, matching rv_search_2.
                            videoAdapter.setData(base.result.items);
                            attachSearchAdapter(videoAdapter, base.result.items);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    /**
     * Joins, in list order, the contentId of every stored record whose type matches, with commas
     * and no trailing comma; with no match it returns an empty string, which the loaders treat as
     * nothing to fetch. Example: records (1,"a"), (8,"b"), (1,"c") give "a,c" for type 1, "b" for
     * type 8 and "" for type 9.
     */
    public String getIdsByType(int type) {
        String ids = "";
        for (int i = 0; i < collections.size(); i++) {
            if (collections.get(i).type == type) {
                if (TextUtils.isEmpty(ids))
                    ids = collections.get(i).contentId;
                else
                    ids = ids + "," + collections.get(i).contentId;
            }
        }
        return ids;
    }

    /**
     * Fetches the user's records and then fans out to the detail loaders; type 0 is sent as null
     * rather than "0", and any other type as its decimal string, so 167 becomes "167".
     */
    public void loadCollections(int type) {
        ApiClient.getApi().getCollections(UserManager.getInstance().getUserId(), type == 0 ? null : type + "")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(bindUntilEvent())
                .compose(LoadingTransformer.withLoading(context))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<CollectionBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<CollectionBean>> base) {
                        // A null data field is stored as an empty list, so the size and
                        // getIdsByType below never see null.
                        collections = base.data == null ? new ArrayList<>() : base.data;
                        // With no records the single list and the count are hidden; the loaders
                        // still run below, and each hides its own section because its id string is
                        // empty.
                        if (collections.isEmpty()) {
                            rv_search_9.setVisibility(View.GONE);
                            tv_size.setVisibility(View.GONE);
                        } else {
                            tv_size.setVisibility(View.VISIBLE);
                        }
                        // The count is wrapped in a font tag so it shows in colour; for 3 records
                        // the text reads 共 3 条收藏 with the 3 coloured, and it is set even while the
                        // view is hidden.
                        String str = "共 <font color=\"" + "#0032dc" + "\">" + collections.size() + "</font> 条收藏";
                        tv_size.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
                        // getIdsByType reads the collections field assigned above, so these calls
                        // must stay after that assignment; in the all view all eight loaders start
                        // their own requests and each fills its own section.
                        if (type == 0) {
                            loadNews(getIdsByType(1));
                            loadVideos(getIdsByType(8));
                            loadProducts(getIdsByType(9));
                            loadActivities(getIdsByType(167));
                            loadSchools(getIdsByType(10));
                            loadMajors(getIdsByType(13));
                            loadCases(getIdsByType(11));
                            loadBooks(getIdsByType(5));
                        } else {
                            // A type outside the eight known codes loads nothing, so the count is
                            // the only update.
                            int value = type;
                            if (value == 1)
                                loadNews(getIdsByType(1));
                            else if (value == 8)
                                loadVideos(getIdsByType(8));
                            else if (value == 9)
                                loadProducts(getIdsByType(9));
                            else if (value == 167)
                                loadActivities(getIdsByType(167));
                            else if (value == 10)
                                loadSchools(getIdsByType(10));
                            else if (value == 13)
                                loadMajors(getIdsByType(13));
                            else if (value == 11)
                                loadCases(getIdsByType(11));
                            else if (value == 5)
                                loadBooks(getIdsByType(5));
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // On failure the stored list is cleared and the single list, the all
                        // container and the count are hidden, so the screen stays empty until the
                        // next refresh.
                        collections = new ArrayList<>();
                        rv_search_9.setVisibility(View.GONE);
                        ll_search_result_0.setVisibility(View.GONE);
                        tv_size.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Gives rv_search_9 a fresh vertical list manager on every call and switches it to a
     * two-column grid only for type 8, so leaving the video tab restores the list layout.
     */
    public void refreshResults() {
        rv_search_9.setLayoutManager(new LinearLayoutManager(context));
        ll_search_result_0.setVisibility(View.GONE);
        rv_search_9.setVisibility(View.VISIBLE);
        boolean isAll = currentType == 0;
        if (isAll) {
            // The lines above set the single-type layout; for type 0 they are overridden so the
            // all container shows and rv_search_9 hides.
            ll_search_result_0.setVisibility(View.VISIBLE);
            rv_search_9.setVisibility(View.GONE);
        } else {
            if (currentType == 8) {
                rv_search_9.setLayoutManager(new GridLayoutManager(context, 2));
            }
        }

        loadCollections(currentType);

    }

    public void loadMajors(String ids) {
        if (TextUtils.isEmpty(ids)) {
            ll_search_6.setVisibility(View.GONE);
            return;
        }
        ApiClient.getApi().getMajorsByIds(ids, 1, 99)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindUntilEvent())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<MajorBean>>>() {

                    @Override
                    public void onNext(OKDataResponse<List<MajorBean>> base) {
                        if (base.data == null || base.data.isEmpty()) {
                            ll_search_6.setVisibility(View.GONE);
                        } else {
                            ll_search_6.setVisibility(View.VISIBLE);
                            // The major list is not shown here; fillSchoolLogos fetches school
                            // logos first and fills the adapter when that request ends, whether it
                            // succeeds or fails.
                            fillSchoolLogos(base.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    public void loadProducts(String ids) {
        if (TextUtils.isEmpty(ids)) {
            ll_search_3.setVisibility(View.GONE);
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();

        maps.put("ids", ids);
        maps.put("page", 1);
        maps.put("pageSize", 999);
        // type 2 is sent with the ids, and pageSize is 999 as for videos.
        maps.put("type", 2);
        ApiClient.getApi().getProductList(AppUtils.toJsonRequestBody(maps))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindUntilEvent())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {

                    @Override
                    public void onNext(OKResultResponse<ResultBean> base) {
                        if (base.result == null || base.result.items == null || base.result.items.isEmpty()) {
                            ll_search_3.setVisibility(View.GONE);
                        } else {
                            ll_search_3.setVisibility(View.VISIBLE);
                            productAdapter.setData(base.result.items);
                            attachSearchAdapter(productAdapter, base.result.items);

                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    public void loadSchools(String ids) {
        if (TextUtils.isEmpty(ids)) {
            ll_search_5.setVisibility(View.GONE);
            return;
        }
        HashMap<String, Object> maps = new HashMap<>();
        // The school request takes the ids under school_ids, while the other list requests here
        // use ids.
        maps.put("school_ids", ids);
        maps.put("page", 1);
        maps.put("pageSize", 99);
        ApiClient.getApi().getSchoolList(AppUtils.toJsonRequestBody(maps))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindUntilEvent())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<SchoolResultBean> base) {
                        if (base.result == null || base.result.items == null || base.result.items.isEmpty()) {
                            ll_search_5.setVisibility(View.GONE);
                        } else {
                            ll_search_5.setVisibility(View.VISIBLE);
                            schoolAdapter.setData(base.result.items);
                            attachSearchAdapter(schoolAdapter, base.result.items);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
    }

    /**
     * Builds a comma list of the majors' crmSchoolId values, so [A, B, C] gives "A,B,C", without
     * removing duplicates, and asks getSchoolsByCrmIds for those schools. It changes the MajorBean
     * objects in place and is the step that fills majorAdapter and rv_search_9 for majors.
     */
    public void fillSchoolLogos(List<MajorBean> data) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            // Only the last id gets no comma after it.
            if (i == data.size() - 1) {
                ids.append(data.get(i).crmSchoolId);
            } else {
                ids.append(data.get(i).crmSchoolId);
                ids.append(",");
            }

        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("school_crm_ids", ids.toString());
        Log.e("aaa", new Gson().toJson(maps));
        ApiClient.getApi().getSchoolsByCrmIds(AppUtils.toJsonRequestBody(maps))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context)).compose(bindUntilEvent())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<SchoolResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<SchoolResultBean> base) {
                        Log.e("aaa", new Gson().toJson(base.result));
                        // copy each matching school's logo onto the major
                        for (int i = 0; i < data.size(); i++) {
                            // The null checks sit in the loop condition, so a missing result or
                            // items list skips matching, and each major keeps whatever
                            // lxSchoolLogo it had.
                            for (int j = 0; base.result != null && base.result.items != null && j < base.result.items.size(); j++) {
                                // Ids compare case-insensitively; if several schools in the reply
                                // match one major, the last one sets its logo.
                                if (data.get(i).crmSchoolId.equalsIgnoreCase(base.result.items.get(j).crmSchoolId)) {
                                    data.get(i).lxSchoolLogo = base.result.items.get(j).schoolLogo;

                                }
                            }
                        }
                        // The major list is filled after the logo request returns, without logos if it fails.
                        // ll_search_6 was already made visible in loadMajors.
                        majorAdapter.setData(data);
                        attachSearchAdapter(majorAdapter, data);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Without logos the majors are still shown, so a failed logo lookup leaves
                        // a visible major section filled.
                        majorAdapter.setData(data);
                        attachSearchAdapter(majorAdapter, data);
                    }
                });
    }

    /**
     * Builds the tab strip and the eight section adapters, then starts the first load; the
     * adapters must exist before refreshResults because every loader's reply writes into them.
     */
    public void initAdapters() {
        if (tabs.isEmpty()) {
            tabs.add(new EnumBean(0, "全部", ""));
            tabs.add(new EnumBean(1, "资讯", ""));
            tabs.add(new EnumBean(8, "视频", ""));
            tabs.add(new EnumBean(9, "产品", ""));
            tabs.add(new EnumBean(167, "活动", ""));
            tabs.add(new EnumBean(10, "院校", ""));
            tabs.add(new EnumBean(13, "专业", ""));
            tabs.add(new EnumBean(11, "案例", ""));
            tabs.add(new EnumBean(5, "报告", ""));
        }
        rv_tab.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        tabAdapter = new LookTabValueAdapter(context, R.layout.item_look_year3);
        // When a tab is picked, the item's Id becomes currentType and the view reloads, after the
        // super call runs.
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                currentType = item.Id;
                refreshResults();
            }
        });
        rv_tab.setAdapter(tabAdapter);
        // 全部 starts selected, matching the initial currentType of 0.
        tabAdapter.setSelectedName("全部");
        tabAdapter.setData(tabs);

        newsAdapter = new NewsAdapter(context);
        videoAdapter = new ClassNew2Adapter(context);
        productAdapter = new ProductListAdapter(context);
        activityAdapter = new ActiveItemAdapter(context);
        schoolAdapter = new SchoolNew1Adapter(context);
        majorAdapter = new MajorListAdapter(context);
        caseAdapter = new CaseNewAdapter(context);
        bookAdapter = new BookMainAdapter(context);

        rv_search_1.setAdapter(newsAdapter);
        rv_search_2.setAdapter(videoAdapter);
        rv_search_3.setAdapter(productAdapter);
        rv_search_4.setAdapter(activityAdapter);
        rv_search_5.setAdapter(schoolAdapter);
        rv_search_6.setAdapter(majorAdapter);
        rv_search_7.setAdapter(caseAdapter);
        rv_search_8.setAdapter(bookAdapter);

        rv_search_1.setLayoutManager(new LinearLayoutManager(context));
        // Videos use a two-column grid here, as rv_search_9 does in refreshResults for type 8.
        rv_search_2.setLayoutManager(new GridLayoutManager(context, 2));
        rv_search_3.setLayoutManager(new LinearLayoutManager(context));
        rv_search_4.setLayoutManager(new LinearLayoutManager(context));
        rv_search_5.setLayoutManager(new LinearLayoutManager(context));
        rv_search_6.setLayoutManager(new LinearLayoutManager(context));
        rv_search_7.setLayoutManager(new LinearLayoutManager(context));
        rv_search_8.setLayoutManager(new LinearLayoutManager(context));

        // Runs with currentType as it stands, 0 on the first call, so the first screen is the all
        // view.
        refreshResults();
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_collection_new;
    }
}

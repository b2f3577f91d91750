/*
 * Builds a country study-abroad page from the country name and code passed in the launching
 * intent. It shows fixed product tiles, a promo video and several lists filled from network calls.
 * a() starts four independent request chains: categories then page items, a filter list then
 * matching cases, news, and shared-data labels. Categories and items are kept in fields and
 * matched by id and pId in distributePageTypes, which fills the banner, advantages and plan-tab
 * lists before refreshViews binds them. Video playback and fullscreen rotation are coordinated
 * across the cover tap, the back key and the pause, resume and destroy callbacks.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.AdvantagesAdapter;
import com.qd.eic.applets.adapter.CaseNewAdapter;
import com.qd.eic.applets.adapter.CountryProductAdapter;
import com.qd.eic.applets.adapter.CountryTabAdapter;
import com.qd.eic.applets.adapter.EAdvantagesAdapter;
import com.qd.eic.applets.adapter.NewsSAdapter;
import com.qd.eic.applets.adapter.SharedData2Adapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.VideoAllCallBackAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CountryActivity extends BaseActivity {

    @Override
    public int d() {
        return 2131558470;
    }


    @BindView(R.id.rv_advantages)
    RecyclerView rv_advantages;

    @BindView(R.id.rv_e_advantages_tab)
    RecyclerView rv_e_advantages_tab;
    @BindView(R.id.rv_e_advantages)
    RecyclerView rv_e_advantages;

    @BindView(R.id.rv_case)
    RecyclerView rv_case;

    @BindView(R.id.ll_case)
    LinearLayout ll_case;

    @BindView(R.id.rv_news)
    RecyclerView rv_news;


    @BindView(R.id.rv_product)
    RecyclerView rv_product;

    @BindView(R.id.rv_shared_data)
    RecyclerView rv_shared_data;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.iv_icon_video)
    ImageView iv_icon_video;
    /**
     * Created in initVideoPlayer and shared by the fullscreen button, the quit-fullscreen
     * callback, onBackPressed and onDestroy; the last two null-check it.
     */
    OrientationUtils orientationUtils;

    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;

    @BindView(R.id.tv_advantages_title)
    TextView tv_advantages_title;

    /**
     * Created afresh in refreshViews each time it finds a non-empty advantages list, so it stays
     * null until page data arrives.
     */
    AdvantagesAdapter advantagesAdapter;
    CaseNewAdapter caseAdapter;

    CountryProductAdapter productAdapter;
    NewsSAdapter newsAdapter;
    /**
     * Page items from getPageInfos, each tied to a category through its pId; null until that
     * request succeeds, which distributePageTypes checks.
     */
    List<PageInfoTypeBean> pageTypes;

    /**
     * Category tree from getPageInfoTypes; named roots are found by name, and plan tabs by a pId
     * pointing at a root.
     */
    List<PageInfoTypeBean> categoryTypes;

    /**
     * These lists start empty so the emptiness checks in refreshViews hold before any match; each
     * is replaced, not appended to, when its category is found.
     */
    List<PageInfoTypeBean> bannerImages = new ArrayList<>();
    List<PageInfoTypeBean> advantagesItems = new ArrayList<>();

    List<PageInfoTypeBean> planTabs = new ArrayList<>();
    /**
     * Made in a() before any request starts, since setupTabs and tab clicks swap its data for the
     * selected tab's children.
     */
    EAdvantagesAdapter eAdvantagesAdapter;

    /**
     * Both come from intent extras in a(); countryCode drives the page-info requests and the case
     * filter, countryName only display text and product labels.
     */
    private String countryCode, countryName;

    @Override
    public void a() {

        // Extras may be absent; a null countryCode is passed unchanged to the page-info requests
        // and makes buildCountryParam return null.
        countryName = getIntent().getStringExtra("country");
        countryCode = getIntent().getStringExtra("countryCode");
        title = countryName;
        tv_advantages_title.setText("" + countryName + "留学优势");

        cn.droidlover.xdroidmvp.e.b.a().b("https://media.example/img/549d87660e6c4bc5bb3e0d026756a361", iv_icon_video, 10, null);

        // The player and orientationUtils are set up here, before any tap can call playVideo.
        initVideoPlayer();

        // Every adapter is attached before the loads below start, so each response callback finds
        // its adapter ready.
        eAdvantagesAdapter = new EAdvantagesAdapter(g);
        rv_e_advantages.setLayoutManager(new LinearLayoutManager(g));
        rv_e_advantages.setAdapter(eAdvantagesAdapter);

        caseAdapter = new CaseNewAdapter(g);
        rv_case.setLayoutManager(new LinearLayoutManager(g));
        rv_case.setAdapter(caseAdapter);

        newsAdapter = new NewsSAdapter(g);
        rv_news.setLayoutManager(new LinearLayoutManager(g));
        rv_news.setAdapter(newsAdapter);

        productAdapter = new CountryProductAdapter(g);
        // Two columns, so the four fixed product entries below fill two rows.
        rv_product.setLayoutManager(new GridLayoutManager(g, 2));
        rv_product.setAdapter(productAdapter);

        // Product tiles are built locally, not fetched: ids 1 to 4, each paired with the country
        // name and a study-level label.
        List<EnumBean> productList = new ArrayList<>();
        productList.add(new EnumBean(1, countryName, "本科"));
        productList.add(new EnumBean(2, countryName, "硕士"));
        productList.add(new EnumBean(3, countryName, "博士"));
        productList.add(new EnumBean(4, countryName, "小学"));

        productAdapter.setData(productList);

        productAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<EnumBean, CountryProductAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean mo, int action, CountryProductAdapter.ViewHolder holder) {
                super.a(position, mo, action, holder);
            }
        });
        // The four calls run independently and fill separate views, so their completion order does
        // not matter; only categories must precede page items, which loadTopPageTypes enforces by
        // chaining.
        loadTopPageTypes();
        loadNews();
        loadSelectList();
        loadSharedData(rv_shared_data);
    }

    @SuppressLint("CheckResult")
    @Override
    public void k() {
        super.k();
        // throttleFirst passes the first tap and drops any others within the next second, so rapid
        // taps do not restart playback.
        RxView.clicks(iv_icon_video)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClicked);
    }

    /**
     * Plays the fixed promo video on each throttled tap of the cover image.
     */
    private void onBackClicked(Unit clickEvent) {
        playVideo("https://media.example/vod/v.f100040.mp4");
    }

    public void playVideo(String url) {
        // The player is shown before setUp; the true flag asks it to cache while playing and the
        // empty string is the title.
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, true, "");
        videoPlayer.startPlayLogic();

    }

    /**
     * Hands the filter result straight to loadCases; if this request fails, cases are never
     * requested and ll_case is never touched.
     */
    public void loadSelectList() {

        ApiClient.getApiService().getFilterList(1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> resp) {
                        loadCases(resp.result);
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });

    }

    /**
     * Requests two module entries of type 2 with eSchool 1 for the current country. Example: a
     * countryCode equal, ignoring case, to one area's name yields that area's map; with no match
     * the country value is null.
     */
    public void loadCases(List<SelectInfoBean> areaItems) {

        Map<String, Object> params = new HashMap<>();

        params.put("moduleType", 2);
        params.put("count", 2);
        params.put("country", buildCountryParam(countryCode, areaItems));
        params.put("eSchool", 1);

        ApiClient.getApiService().getModuleContents(AppUtils.toRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<ResultBean.ItemsBean>>>() {
                    @Override
                    public void onNext(OKResultResponse<List<ResultBean.ItemsBean>> resp) {
                        // A null or empty result hides the whole case block instead of leaving an
                        // empty list on screen.
                        if (resp.result == null || resp.result.isEmpty()) {
                            ll_case.setVisibility(View.GONE);
                            return;
                        }
                        ll_case.setVisibility(View.VISIBLE);
                        caseAdapter.setData(resp.result);
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });

    }

    public void loadNews() {
        // The response data goes to the adapter as-is; the empty onFail leaves the news list empty
        // on error.
        ApiClient.getApiService().getNewsList(null, 1, 2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .compose(LoadingTransformer.withLoading(g))
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> resp) {
                        newsAdapter.setData(resp.data);
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    /**
     * First link of the page-content chain: it stores the categories and only then requests page
     * items, so distributePageTypes can run only once both were fetched in that order.
     */
    public void loadTopPageTypes() {
        ApiClient.getApiService().getPageInfoTypes(countryCode, true, "APPLET")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
                    @Override
                    public void onNext(OKResultResponse<List<PageInfoTypeBean>> resp) {
                        // Stored before loadPageInfos is called because distributePageTypes reads
                        // it in that later callback.
                        categoryTypes = resp.result;
                        loadPageInfos();
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }


    /**
     * Second link of the chain, with the same countryCode and flags as loadTopPageTypes.
     */
    public void loadPageInfos() {
        ApiClient.getApiService().getPageInfos(countryCode, true, "APPLET")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
                    @Override
                    public void onNext(OKResultResponse<List<PageInfoTypeBean>> resp) {
                        pageTypes = resp.result;
                        Log.e("pageDates", "pageDates:" + (pageTypes == null ? 0 : pageTypes.size()));
                        distributePageTypes();
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    /**
     * Scans each category by case-insensitive name and fills the section lists; if two categories
     * share a name, the later one overwrites. Example: a plan category with id 7 gives tabs =
     * categories with pId 7, and a tab with id 12 gets children = page items with pId 12.
     */
    private void distributePageTypes() {
        // Either request may have produced a null result; then nothing is sorted and the views
        // keep their earlier state.
        if (pageTypes == null || categoryTypes == null) {
            return;
        }

        for (int i = 0; i < categoryTypes.size(); i++) {
            if ("顶部banner".equalsIgnoreCase(categoryTypes.get(i).name)) {

                bannerImages = filterChildPageTypes(categoryTypes.get(i).id);
                Log.e("banner", "imagesArr:" + bannerImages.size() + "pageTypes.get(i).id:" + categoryTypes.get(i).id);
            }
            if ("为什么选择留学".equalsIgnoreCase(categoryTypes.get(i).name)) {

                advantagesItems = filterChildPageTypes(categoryTypes.get(i).id);
            }


            if ("申请规划".equalsIgnoreCase(categoryTypes.get(i).name)) {

                // Plan tabs come from the category tree, not from page items, and each tab's
                // matching page items become its children.
                planTabs = filterRootPageTypes(categoryTypes.get(i).id);

                for (int j = 0; j < planTabs.size(); j++) {
                    planTabs.get(j).children = new ArrayList<>();
                    planTabs.get(j).children = filterChildPageTypes(planTabs.get(j).id);
                }
            }

            if ("YD留学产品".equalsIgnoreCase(categoryTypes.get(i).name)) {

                filterChildPageTypes(categoryTypes.get(i).id);
            }
            if ("好评入口".equalsIgnoreCase(categoryTypes.get(i).name)) {

                filterChildPageTypes(categoryTypes.get(i).id);
            }
            if ("留学顾问".equalsIgnoreCase(categoryTypes.get(i).name)) {

                filterChildPageTypes(categoryTypes.get(i).id);
            }

        }
        // Runs once after every category is scanned, so each section is bound from its final list.
        refreshViews();
    }

    /**
     * Linear scan of the category tree for entries whose pId equals id, in list order; returns an
     * empty list, never null, when none match.
     */
    private List<PageInfoTypeBean> filterRootPageTypes(long id) {
        List<PageInfoTypeBean> items = new ArrayList<>();
        for (int i = 0; i < categoryTypes.size(); i++) {
            if (id == categoryTypes.get(i).pId) {
                items.add(categoryTypes.get(i));
            }
        }
        return items;
    }

    /**
     * Same scan over pageTypes; it reads pageTypes without a null check, relying on the guard in
     * distributePageTypes.
     */
    private List<PageInfoTypeBean> filterChildPageTypes(long id) {
        List<PageInfoTypeBean> items = new ArrayList<>();
        for (int i = 0; i < pageTypes.size(); i++) {
            if (id == pageTypes.get(i).pId) {
                items.add(pageTypes.get(i));
            }
        }
        return items;
    }

    /**
     * Each section is bound only when its list has items; an empty list leaves that view as it
     * was.
     */
    private void refreshViews() {
        if (bannerImages != null && !bannerImages.isEmpty()) {
            // Only the first banner entry's imageUrl is used, even when several match.
            cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, bannerImages.get(0).imageUrl, null);
        }


        if (advantagesItems != null && !advantagesItems.isEmpty()) {
            rv_advantages.setLayoutManager(new LinearLayoutManager(g));
            advantagesAdapter = new AdvantagesAdapter(g);
            rv_advantages.setAdapter(advantagesAdapter);
            advantagesAdapter.setData(advantagesItems);
        }
        if (planTabs != null && !planTabs.isEmpty()) {

            setupTabs(planTabs, rv_e_advantages_tab);
        }

    }

    /**
     * Starts with the first tab's children in the content list and the first tab's name marked
     * selected; tapping a tab swaps in that tab's children. tabItems.get(0) is also read after the
     * guard, so callers pass a non-empty list, as refreshViews does.
     */
    private void setupTabs(List<PageInfoTypeBean> tabItems, RecyclerView tabView) {
        if (tabItems != null && !tabItems.isEmpty()) {

            eAdvantagesAdapter.setData(tabItems.get(0).children);
        }

        CountryTabAdapter tabAdapter = new CountryTabAdapter(g);
        tabView.setLayoutManager(new LinearLayoutManager(g, RecyclerView.HORIZONTAL, false));
        tabView.setAdapter(tabAdapter);
        tabAdapter.setData(tabItems);
        tabAdapter.setSelectedName(tabItems.get(0).name);
        tabAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<PageInfoTypeBean, CountryTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, PageInfoTypeBean mo, int action, CountryTabAdapter.ViewHolder holder) {
                super.a(position, mo, action, holder);

                // children is never null here, since filterChildPageTypes returns a list; a tab
                // with no page items clears the content list.
                eAdvantagesAdapter.setData(mo.children);
            }
        });
    }

    /**
     * Returns a map of id, name, code and type 2 for the first area whose name matches countryCode
     * ignoring case; returns null for an empty code or no match. areaItems is iterated directly,
     * so it must not be null.
     */
    private Map<String, Object> buildCountryParam(String countryCode, List<SelectInfoBean> areaItems) {

        if (TextUtils.isEmpty(countryCode))
            return null;
        for (SelectInfoBean areaBean : areaItems) {
            if (areaBean.name.equalsIgnoreCase(countryCode)) {
                Map<String, Object> params = new HashMap<>();

                params.put("id", areaBean.id);
                params.put("name", areaBean.name);
                params.put("code", areaBean.code);
                params.put("type", 2);
                return params;
            }
        }


        return null;
    }

    /**
     * Requests the first 20 shared-data entries and builds a new adapter and layout manager on the
     * given view for each response.
     */
    public void loadSharedData(RecyclerView rv_labels) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 20);

        params.put("platform", "3");
        params.put("one_level", "eic");
        ApiClient.getApiService().getSharedDataList(AppUtils.toRequestBody(params))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<ResultBean> resp) {

                        cn.droidlover.xdroidmvp.b.a<ResultBean.ItemsBean, SharedData2Adapter.ViewHolder> spAdapter = new SharedData2Adapter(g);

                        FlexboxLayoutManager manager = new FlexboxLayoutManager(g);
                        // 2 is Flexbox's JustifyContent.CENTER, so wrapped labels are centred on
                        // each row.
                        manager.setJustifyContent(2);
                        rv_labels.setLayoutManager(manager);
                        rv_labels.setAdapter(spAdapter);
                        spAdapter.setData(resp.result.items);
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });


    }

    /**
     * The player's own back button is hidden; the fullscreen button rotates via orientationUtils
     * and opens a fullscreen window, and leaving fullscreen restores portrait.
     */
    private void initVideoPlayer() {

        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                videoPlayer.getBackButton().setVisibility(View.GONE);
                videoPlayer.startWindowFullscreen(g, true, false);
            }
        });

        //设置全屏的监听事件
        videoPlayer.setVideoAllCallBack(new VideoAllCallBackAdapter() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first; backFromWindowFull returns true when it closed a fullscreen
        // window, which consumes the back press so the page stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the page and resumes in onResume, so it does not continue in the
        // background.
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by GSYVideoManager and detaches the orientation listener so
        // neither outlives the page.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }
}

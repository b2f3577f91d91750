/*
 * Builds a study-planning screen: refresh sets up a product list, a fixed country grid that
 * switches between a short and a long list, and an icon that plays a video in an embedded player,
 * then starts three independent request chains. The filter-list request feeds loadProductList,
 * which needs filterList to turn the logged-in user's target country into a filter. The entry-type
 * request chains into the sub-page-type request, and showReviewEntry wires the review image only
 * after both lists are stored. Lifecycle overrides pause, resume and release the player and leave
 * fullscreen on back.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.PlanCountryAdapter;
import com.qd.eic.applets.adapter.ProductListAdapter;
import com.qd.eic.applets.adapter.SharedData2Adapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.PageInfoTypeBean;
import com.qd.eic.applets.model.PlanCountryBean;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.model.SelectInfoBean;
import com.qd.eic.applets.ui.activity.BaseActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.PageRouter;
import com.qd.eic.applets.util.UserManager;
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

public class PlanningActivity extends BaseActivity {

    /**
     * The view fields below are filled by the PlanningActivity_ViewBinding constructor and set
     * back to null by its unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.rv_share_date)
    RecyclerView rv_share_date;

    @BindView(R.id.review_image)
    ImageView review_image;

    /**
     * Stays null until the entry-type request succeeds; showReviewEntry returns early while this
     * or subPageTypes is null.
     */
    List<PageInfoTypeBean> entryTypes;
    /**
     * Starts empty and is replaced by showReviewEntry; onReviewImageClick reads its first element,
     * and that click is subscribed only when the list was found non-empty.
     */
    List<PageInfoTypeBean> matchedPages = new ArrayList<>();
    /**
     * Holds every sub-page type from the last successful response; filterPagesByParentId scans it
     * by pId.
     */
    List<PageInfoTypeBean> subPageTypes;
    /**
     * Created in setupVideoPlayer; the null checks in onBackPressed, onDestroy and the
     * fullscreen-exit callback cover the time before it exists.
     */
    OrientationUtils orientationUtils;
    /**
     * Set from the filter-list response just before loadProductList runs, and findSelectInfoMap
     * iterates it while building that request.
     */
    private List<SelectInfoBean> filterList;
    /**
     * Created in refresh before any request starts, because loadProductList's success handler
     * writes its items into it.
     */
    private ProductListAdapter productAdapter;
    private PlanCountryAdapter countryAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.planning_activity;
    }

    /**
     * For each entry type whose name equals the literal (ignoring case), it collects the sub-page
     * types whose pId equals that entry's id. It then loads the first match's imageUrl into
     * review_image and subscribes a throttled click. Example: for entry id 7 and sub-pages with
     * pId 7, 3, 7, there are two matches, and the first supplies both the image and the click
     * target.
     */
    private void showReviewEntry() {
        // The two lists come from separate responses, so both must be present before matching.
        if (subPageTypes == null || entryTypes == null) return;

        for (int i = 0; i < entryTypes.size(); i++) {
            if ("好评入口".equalsIgnoreCase(entryTypes.get(i).name)) {
                matchedPages = filterPagesByParentId(entryTypes.get(i).id);
                Log.e("banner", "imagesArr:" + matchedPages.size() + "pageTypes.get(i).id:" + entryTypes.get(i).id);
                if (!matchedPages.isEmpty()) {
                    cn.droidlover.xdroidmvp.e.b.a().b(matchedPages.get(0).imageUrl, review_image, 20, null);
                    // throttleFirst lets the first tap in each one-second window through and drops
                    // the rest, so rapid taps route only once.
                    RxView.clicks(review_image)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(this::onReviewImageClick);
                }
            }
        }
    }

    /**
     * Returns the first SelectInfoBean whose name equals country (ignoring case), copied into a
     * map with id, name and code keys, which loadProductList sends as the country filter. It
     * returns null for a null or empty country and when nothing matches.
     */
    private Map<String, Object> findSelectInfoMap(String country) {
        if (TextUtils.isEmpty(country)) return null;
        for (SelectInfoBean bean : filterList) {
            if (bean.name.equalsIgnoreCase(country)) {
                Map<String, Object> entry = new HashMap<>();
                entry.put("id", bean.id);
                entry.put("name", bean.name);
                entry.put("code", bean.code);
                return entry;
            }
        }
        return null;
    }

    /**
     * A linear scan that keeps input order and returns an empty list, not null, when no pId equals
     * parentId.
     */
    private List<PageInfoTypeBean> filterPagesByParentId(long parentId) {
        List<PageInfoTypeBean> filtered = new ArrayList<>();
        for (int i = 0; i < subPageTypes.size(); i++) {
            if (parentId == subPageTypes.get(i).pId)
                filtered.add(subPageTypes.get(i));
        }
        return filtered;
    }

    /**
     * Two fixed lists share one adapter. The collapsed list ends with the "更多" item and the
     * expanded list ends with "收起"; tapping either swaps the adapter's data, and any other item
     * opens CountryActivity.
     */
    private void setupCountryList() {
        // 收起状态下显示的国家，最后一项用于展开
        List<PlanCountryBean> list = new ArrayList<>();
        // Each country entry has a name, an icon url and a two-letter code; the toggle entry at
        // the end has an empty last argument.
        list.add(new PlanCountryBean("澳大利亚", "https://img.example/img/757b44b1b0204b7c807d18f40e4fe0e6", "AU"));
        list.add(new PlanCountryBean("新西兰", "https://img.example/img/a5aacb08bd14410cb673d1bd724d2fda", "NZ"));
        list.add(new PlanCountryBean("英国", "https://img.example/img/b6fa6518012b4b97bc5d2e04ec8b4f64", "UK"));
        list.add(new PlanCountryBean("美国", "https://img.example/img/374e765d8db645faa3eef917db924fb6", "US"));
        list.add(new PlanCountryBean("加拿大", "https://img.example/img/21c0c496094743bb996ca65a59005459", "CA"));
        list.add(new PlanCountryBean("中国香港", "https://img.example/img/180a43ec2b214398a8ed2990534f164e", "HK"));
        list.add(new PlanCountryBean("日本", "https://img.example/img/80a3d794b250477eae41bfaad41db020", "JP"));
        list.add(new PlanCountryBean("德国", "https://img.example/img/f5369f2cc5054549be854e02704953bf", "DE"));
        list.add(new PlanCountryBean("法国", "https://img.example/img/1c83bf5504734088a8261fcc46ea9a2c", "FR"));
        list.add(new PlanCountryBean("更多", "https://img.example/img/1b07b0b6b6734b5aad79d8a6dbcc47dc", ""));

        // 展开后显示的全部国家，最后一项用于收起
        List<PlanCountryBean> list2 = new ArrayList<>();
        list2.add(new PlanCountryBean("澳大利亚", "https://img.example/img/757b44b1b0204b7c807d18f40e4fe0e6", "AU"));
        list2.add(new PlanCountryBean("新西兰", "https://img.example/img/a5aacb08bd14410cb673d1bd724d2fda", "NZ"));
        list2.add(new PlanCountryBean("英国", "https://img.example/img/b6fa6518012b4b97bc5d2e04ec8b4f64", "UK"));
        list2.add(new PlanCountryBean("美国", "https://img.example/img/374e765d8db645faa3eef917db924fb6", "US"));
        list2.add(new PlanCountryBean("加拿大", "https://img.example/img/21c0c496094743bb996ca65a59005459", "CA"));
        list2.add(new PlanCountryBean("中国香港", "https://img.example/img/180a43ec2b214398a8ed2990534f164e", "HK"));
        list2.add(new PlanCountryBean("日本", "https://img.example/img/80a3d794b250477eae41bfaad41db020", "JP"));
        list2.add(new PlanCountryBean("德国", "https://img.example/img/f5369f2cc5054549be854e02704953bf", "DE"));
        list2.add(new PlanCountryBean("法国", "https://img.example/img/1c83bf5504734088a8261fcc46ea9a2c", "FR"));
        list2.add(new PlanCountryBean("马来西亚", "https://img.example/img/189a033b677b455599aed67c48e6f032", "MY"));
        list2.add(new PlanCountryBean("新加坡", "https://img.example/img/0eea8e267e714a95b52ffbc4294c8556", "SG"));
        list2.add(new PlanCountryBean("韩国", "https://img.example/img/affabfb68a634a029927a609a8df9f3c", "KR"));
        list2.add(new PlanCountryBean("荷兰", "https://img.example/img/49987c1878d246009eec2f353406b77f", "NL"));
        list2.add(new PlanCountryBean("爱尔兰", "https://img.example/img/31325ff73a8b460786e13bef9cd719b3", "IE"));
        list2.add(new PlanCountryBean("欧洲其他", "https://img.example/img/976195eab9c1497cb5472935ac667520", "EU"));
        list2.add(new PlanCountryBean("收起", "https://img.example/img/20532b27098b45f68db6de0a3cb8fe86", ""));

        countryAdapter = new PlanCountryAdapter(g);
        // With five columns, the ten collapsed items fill exactly two rows, and the sixteen
        // expanded items fill three rows plus one.
        rv_country.setLayoutManager(new GridLayoutManager(g, 5));
        rv_country.setAdapter(countryAdapter);
        countryAdapter.setData(list);
        countryAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<PlanCountryBean, PlanCountryAdapter.ViewHolder>() {
            @Override
            public void a(int position, PlanCountryBean listBean, int view, PlanCountryAdapter.ViewHolder holder) {
                super.a(position, listBean, view, holder);
                // Toggles are recognised by display name, not by position, so these two names must
                // stay unique to the toggle entries.
                if (listBean.name.equalsIgnoreCase("更多")) {
                    countryAdapter.setData(list2);
                } else if (listBean.name.equalsIgnoreCase("收起")) {
                    countryAdapter.setData(list);
                } else {
                    // Any non-toggle item opens the country screen, passing its name and its
                    // jumpUrl value as the country and countryCode extras.
                    Intent intent = new Intent(g, CountryActivity.class);
                    intent.putExtra("country", listBean.name);
                    intent.putExtra("countryCode", listBean.jumpUrl);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Routes with the first matched page's contentType and newJumpUrl, using whatever matchedPages
     * holds at the time of the tap.
     */
    private void onReviewImageClick(Unit event) {
        PageRouter.getInstance().routeById(g, matchedPages.get(0).contentType, matchedPages.get(0).newJumpUrl);
    }

    /**
     * Hides the back button here and again after each fullscreen tap. A fullscreen tap first lets
     * orientationUtils rotate, then opens the window fullscreen; leaving fullscreen through the
     * callback calls backToProtVideo, which onBackPressed also calls.
     */
    private void setupVideoPlayer() {

        videoPlayer.getBackButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            videoPlayer.getBackButton().setVisibility(View.GONE);
            videoPlayer.startWindowFullscreen(g, true, false);
        });
        videoPlayer.setVideoAllCallBack(new VideoAllCallBackAdapter() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
    }

    /**
     * Every throttled icon tap restarts the player on the same fixed url through playVideo.
     */
    private void onIconClick(Unit event) {
        playVideo("https://media.example/video/planning.mp4");
    }

    /**
     * Calls super first so the base class's listeners are kept, then adds the throttled icon
     * click.
     */
    @Override
    public void bindClickListeners() {
        super.bindClickListeners();
        RxView.clicks(iv_icon)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onIconClick);
    }

    /**
     * There is no loading transformer on this request. If it fails, the product list
     * is never requested.
     */
    public void loadFilterList() {
        ApiClient.getApi().getFilterList(2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<SelectInfoBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        Log.e("getFilterList", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(OKResultResponse<List<SelectInfoBean>> listOKResultResponse) {
                        // filterList must be assigned before loadProductList, since
                        // findSelectInfoMap reads it while the request body is built.
                        filterList = listOKResultResponse.result;
                        loadProductList();
                    }
                });
    }

    /**
     * Called only from loadEntryTypes' success handler, so entryTypes is already set when
     * showReviewEntry runs. A failure is ignored and leaves the review image unwired.
     */
    public void loadPageTypes() {
        ApiClient.getApi().getPageSubTypes("22135839420486", true, "APPLET")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
                    @Override
                    public void onNext(OKResultResponse<List<PageInfoTypeBean>> response) {
                        subPageTypes = response.result;
                        Log.e("pageDates", "pageDates:" + subPageTypes.size());
                        showReviewEntry();
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    /**
     * First step of the review-entry chain; if it fails, the sub-page request is not made.
     */
    public void loadEntryTypes() {
        ApiClient.getApi().getPageEntryTypes("22135839420486", true, "APPLET")
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<List<PageInfoTypeBean>>>() {
                    @Override
                    public void onNext(OKResultResponse<List<PageInfoTypeBean>> response) {
                        entryTypes = response.result;
                        loadPageTypes();
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    /**
     * Requests the first page of 20 shared items and shows only those whose twoLevel equals the
     * fixed label, through a new adapter and layout manager on rv. A null response, result or
     * items list, or an empty items list, leaves rv untouched.
     */
    public void loadSharedData(RecyclerView rv) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 20);
        map.put("platform", "2");
        map.put("one_level", "eic");
        ApiClient.getApi().getSharedDataList(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<ResultBean> listOKResultResponse) {
                        if (listOKResultResponse != null && listOKResultResponse.result != null && listOKResultResponse.result.items != null && !listOKResultResponse.result.items.isEmpty()) {

                            // Filtering can leave this empty, and the empty list is still set on
                            // the adapter.
                            List<ResultBean.ItemsBean> arr = new ArrayList<>();
                            for (ResultBean.ItemsBean item : listOKResultResponse.result.items) {

                                if (item.twoLevel.equals("为什么选择启德教育")) {
                                    arr.add(item);
                                }
                            }

                            cn.droidlover.xdroidmvp.b.a<ResultBean.ItemsBean, SharedData2Adapter.ViewHolder> sharedAdapter = new SharedData2Adapter(g);
                            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(g); // 创建一个FlexboxLayoutManager实例，传入上下文
                            layoutManager.setJustifyContent(2);
                            rv.setLayoutManager(layoutManager);
                            rv.setAdapter(sharedAdapter);
                            sharedAdapter.setData(arr);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    /**
     * Shows the player, sets it up with the given url and starts playback; each call replaces
     * whatever the player was set up with before.
     */
    public void playVideo(String vUrl) {
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(vUrl, true, "");
        videoPlayer.startPlayLogic();
    }

    /**
     * Order matters here. productAdapter is created before loadFilterList, whose chain ends in
     * productAdapter.setData, and setupVideoPlayer runs before any icon tap can reach playVideo.
     * The three request chains then run independently and may finish in any order.
     */
    @Override
    public void refresh() {
        title = "留学申请规划";
        productAdapter = new ProductListAdapter(g);
        rv_product.setAdapter(productAdapter);
        rv_product.setLayoutManager(new LinearLayoutManager(g));

        setupCountryList();
        cn.droidlover.xdroidmvp.e.b.a().b("https://img.example/img/549d87660e6c4bc5bb3e0d026756a361", iv_icon, 20, null);
        setupVideoPlayer();
        loadSharedData(rv_share_date);
        loadFilterList();
        loadEntryTypes();
    }

    /**
     * Requests page 1 with four products and type 2. When a user is logged in with a non-empty
     * target country, it adds a country entry from findSelectInfoMap, which is null if no filter
     * name matches. Example: a target country equal (ignoring case) to a filter entry's name
     * yields a map with that entry's id, name and code.
     */
    public void loadProductList() {

        Map<String, Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("page", 1);
        map.put("pageSize", 4);
        if (UserManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(UserManager.getInstance().getUserInfo().targetCountry)) {
            map.put("country", findSelectInfoMap(UserManager.getInstance().getUserInfo().targetCountry));
        }
        ApiClient.getApi().getProductList(AppUtils.toJsonRequestBody(map))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean>>() {
                    @Override
                    public void onNext(OKResultResponse<ResultBean> response) {
                        Log.e("aaa", new Gson().toJson(response.result));
                        productAdapter.setData(response.result.items);
                    }

                    @Override
                    protected void onFail(NetError e) {
                    }
                });
    }

    /**
     * Restores portrait rotation first. If backFromWindowFull reports it left window fullscreen,
     * the back press ends there; otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Releases all players before the base teardown, then drops the orientation listener only if
     * setupVideoPlayer created it.
     */
    @Override
    protected void onDestroy() {
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * Pause and resume are forwarded to the player after the base lifecycle callbacks.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

}

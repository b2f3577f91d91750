/*
 * onPause2 builds the two lists and the map tabs before loadDetail, because showDetail fills the
 * adapters created by initLists and searchAddress draws on the map taken in setupMapTabs. A
 * successful load stores the centre in marketing, and showDetail redraws every section from it; a
 * PaySuccessEvent repeats this whole step. Map work happens in two stages: searchAddress geocodes
 * the address into center, and only after that can searchNearby mark places. The remark list
 * starts with the centre's own commentList, and loadRemarks then pages through further remarks,
 * counted in remarkPage. The like, write, copy, dial, map and video handlers all return early
 * while marketing is null.
 */
package com.qd.eic.applets.ui.activity.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecItemClick;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.ImageBannerAdapter;
import com.qd.eic.applets.adapter.LookTabValueAdapter;
import com.qd.eic.applets.adapter.MapValueAdapter;
import com.qd.eic.applets.adapter.RemarkDetailsAdapter;
import com.qd.eic.applets.adapter.TagTestAdapter;
import com.qd.eic.applets.adapter.TestCenterRemarkAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.event.PaySuccessEvent;
import com.qd.eic.applets.model.EnumBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.TestCenterRemarkBean;
import com.qd.eic.applets.model.TestMarketingBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.VideoActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.widget.MyRatImageView;
import com.qd.eic.applets.widget.StickyScrollView;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Detail screen of one test centre (探考点), opened with its id in "id". It shows the centre's
 * images with a page counter, names, tags, address (copied by tv_copy), phone (dialled on tap),
 * site location, shortcut, article (folded to three lines), its like state, the advertising
 * blocks, other centres of the city, its remarks, and a map of the address with nearby places.
 * Remarks open RemarkDetailsActivity; writing one opens RemarkEditActivity, and the saved remark
 * (PaySuccessEvent) reloads the centre. The poster is type 22. Test centres have no collection
 * type, so the layout has no collect button.
 */
public class TestCenterDetailsNewActivity extends BaseDetailsActivity {
    /** Remarks per page of "more remarks". */
    private static final int PAGE_SIZE = 10;

    Banner banner;
    StickyScrollView scroll;
    TextView tv_title;
    TextView tv_title_3;
    TextView tv_tag_1;
    TextView tv_tag_2;
    TextView tv_address;
    TextView tv_phone;
    TextView tv_location;
    TextView tv_short_cut_dec;
    TextView tv_article;
    TextView tv_live_title;
    TextView tv_live_time;
    TextView tv_teacher_name;
    TextView tv_look_title;
    TextView tv_look_item_title_1;
    TextView tv_look_item_title_2;
    TextView tv_look_item_title_3;
    TextView tv_look_item_title_4;
    TextView tv_look_item_info_1;
    TextView tv_look_item_info_2;
    TextView tv_look_item_info_3;
    TextView tv_look_item_info_4;
    TextView tv_look_title_1;
    TextView tv_look_title_info;
    TextView tv_daka_title;
    TextView tv_daka_title_3;
    TextView tv_daka_info_3;
    TextView tv_daka_title_2;
    TextView tv_daka_info_2;
    TextView tv_daka_title_1;
    TextView tv_daka_info_1;
    TextView tv_class_title;
    ImageView iv_video;
    ImageView iv_teacher;
    ImageView iv_look_item_1;
    ImageView iv_look_item_2;
    ImageView iv_look_item_3;
    ImageView iv_look_item_4;
    ImageView iv_look_1;
    ImageView iv_btn;
    MyRatImageView iv_class_1;
    MyRatImageView iv_class_2;
    RecyclerView rv_tag;
    RecyclerView rv_3;
    RecyclerView rv_test_center;
    RecyclerView rv_tab;
    RecyclerView rv_image;
    RecyclerView rv_test;
    RecyclerView rv_tab_map;
    RecyclerView rv_map_list;
    TextView tv_more_b;
    TextView tv_more_w;
    LinearLayout ll_more_b;
    LinearLayout ll_more_w;
    LinearLayout ll_1;
    LinearLayout ll_2;
    LinearLayout ll_short_cut_dec;
    LinearLayout ll_location;
    LinearLayout ll_article;
    LinearLayout ll_look;
    LinearLayout ll_live;
    LinearLayout ll_class;
    LinearLayout ll_daka;
    LinearLayout ll_item_1;
    LinearLayout ll_item_2;
    LinearLayout ll_item_3;
    LinearLayout ll_item_3_4;
    LinearLayout ll_item_4;
    LinearLayout ll_map;
    LinearLayout ll_3;
    LinearLayout ll_4;
    LinearLayout ll_more_map;
    TextView tv_banner_1;
    TextView tv_banner_2;
    TextView tv_banner_3;
    LinearLayout ll_banner;
    LinearLayout ll_like;
    ImageView iv_like;
    TextView tv_like;
    ImageView tv_copy;
    TextView tv_more_down;
    TextView tv_commit_info;
    ImageView iv_more_down;
    LinearLayout ll_more;
    MapView mMapView;

    TestMarketingBean marketing;
    TestCenterRemarkAdapter remarkAdapter;
    /** The last page of remarks loaded by "more remarks"; 0 while only the centre's own list shows. */
    int remarkPage = 0;
    /** Whether the article shows in full. */
    boolean articleOpen = false;

    /**
     * Taken from mMapView in setupMapTabs; searchAddress and searchNearby both draw on it.
     */
    TencentMap map;
    /** Set once the address is geocoded; nearby searches wait for it. */
    LatLng center;
    /**
     * Markers from the latest nearby search only; the centre's own marker is never added here, so
     * clearing this list keeps that marker.
     */
    private List<Marker> resultMarkers = new ArrayList<>();
    /**
     * Keyword list of the selected category; a tab click replaces its data.
     */
    MapValueAdapter mapValueAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_center_details_new;
    }

    @Override
    public void onPause2() {
        title = "考点详情";
        // initLists must run before loadDetail, since showDetail casts the adapter of
        // rv_test_center and fills remarkAdapter.
        initLists();
        // setupMapTabs assigns map before any geocode result can arrive and use it.
        setupMapTabs();
        loadDetail();
        // A remark saved in RemarkEditActivity posts PaySuccessEvent; the centre is loaded again so
        // its remark list and state include it.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<PaySuccessEvent>() {
            @Override
            public void onEvent(PaySuccessEvent event) {
                // The reload runs showDetail again, which resets the remark paging, folds the
                // article and starts a new geocode and nearby search.
                loadDetail();
            }
        });
    }

    @Override
    public void bindEvent() {
        super.bindEvent();
        // Each click stream keeps only the first tap in any one second, so a double tap cannot
        // send two like requests or open two screens.
        RxView.clicks(ll_like).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> onLikeClick());
        RxView.clicks(tv_copy).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> copyAddress());
        RxView.clicks(tv_phone).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> callPhone());
        RxView.clicks(ll_more_map).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> openMap());
        RxView.clicks(ll_more_w).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> writeRemark());
        // Each tap on the more button fetches the next page of remarks.
        RxView.clicks(ll_more_b).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> loadRemarks());
        RxView.clicks(ll_more).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> toggleArticle());
        RxView.clicks(iv_video).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> playVideo());
    }

    /**
     * Any failure, or a response with succ false, shows a message and closes the screen.
     */
    public void loadDetail() {
        ApiClient.getApiService().getTestMarketingDetail(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<TestMarketingBean>>() {
                    @Override
                    protected void onFail(NetError apiException) {
                        // Type 1 shows the no-network text and any other type shows its message;
                        // both close the screen, since nothing can be shown.
                        if (apiException.getType() == 1) getvDelegate().toastShort("无网络连接");
                        else getvDelegate().toastShort("请求错误" + apiException.getMessage());
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<TestMarketingBean> response) {
                        if (response.succ) {
                            marketing = response.data;
                            showDetail();
                        } else {
                            getvDelegate().toastShort(response.msg);
                            finish();
                        }
                    }
                });
    }

    /** Sets up the other-centres and remark lists, which showDetail and loadRemarks fill. */
    public void initLists() {
        rv_test_center.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        RemarkDetailsAdapter centreAdapter = new RemarkDetailsAdapter(context);
        // Tapping another centre opens a new instance of this screen with that centre's id, and
        // this screen stays underneath on the back stack.
        centreAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<TestMarketingBean.LocalTestMarketingListBean, RemarkDetailsAdapter.ViewHolder>() {
            @Override
            public void a(int position, TestMarketingBean.LocalTestMarketingListBean data, int id, RemarkDetailsAdapter.ViewHolder h) {
                super.a(position, data, id, h);
                Router router = Router.newIntent(context);
                router.to(TestCenterDetailsNewActivity.class);
                // Prefixing "" turns the id into a String whatever its type, as putString needs.
                router.putString("id", "" + data.id);
                router.launch();
            }
        });
        rv_test_center.setAdapter(centreAdapter);

        rv_test.setLayoutManager(new LinearLayoutManager(context));
        remarkAdapter = new TestCenterRemarkAdapter(context);
        // RemarkDetailsActivity reads the centre as "id" and the remark as "kdId".
        remarkAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<TestCenterRemarkBean, TestCenterRemarkAdapter.ViewHolder>() {
            @Override
            public void a(int position, TestCenterRemarkBean data, int id, TestCenterRemarkAdapter.ViewHolder h) {
                super.a(position, data, id, h);
                Router router = Router.newIntent(context);
                router.to(RemarkDetailsActivity.class);
                router.putString("id", contentId);
                router.putString("kdId", data.id);
                router.launch();
            }
        });
        rv_test.setAdapter(remarkAdapter);
    }

    public void showDetail() {
        tv_title.setText(marketing.name);
        tv_title_3.setText(marketing.abbreviation);
        tv_tag_1.setText(marketing.examTypeName);
        tv_tag_2.setText(marketing.agencyCityName);
        tv_address.setText(marketing.location);
        tv_phone.setText(marketing.mobile);
        // An empty site location, shortcut or article hides its whole row, not just the text.
        showOptional(ll_location, tv_location, marketing.siteLocation);
        showOptional(ll_short_cut_dec, tv_short_cut_dec, marketing.shortcutDec);
        showOptional(ll_article, tv_article, marketing.article);
        // Every reload starts with the article folded to three lines.
        articleOpen = false;
        showArticleState();
        showLikeState();
        // The play icon shows only when there is a video url; playVideo checks the same condition
        // again.
        iv_video.setVisibility(TextUtils.isEmpty(marketing.videoUrl) ? View.GONE : View.VISIBLE);

        // Tabs are removed before splitting, as the centre list does: "a,\tb" gives "a" and "b".
        if (!TextUtils.isEmpty(marketing.lable)) {
            // The cleaned text is written back into marketing.lable.
            marketing.lable = marketing.lable.replace("\t", "");
            rv_tag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            TagTestAdapter tagAdapter = new TagTestAdapter(context, R.layout.item_tag_test_txt);
            rv_tag.setAdapter(tagAdapter);
            tagAdapter.setData(marketing.lable.split(","));
        }

        initBanner();
        showAdvertising();

        // The cast relies on initLists having set a RemarkDetailsAdapter; a null list from the
        // server shows as empty.
        RemarkDetailsAdapter centreAdapter = (RemarkDetailsAdapter) rv_test_center.getAdapter();
        centreAdapter.setData(marketing.localTestMarketingList == null ? new ArrayList<>() : marketing.localTestMarketingList);

        List<TestCenterRemarkBean> remarks = marketing.commentList == null ? new ArrayList<>() : marketing.commentList;
        // Resetting remarkPage to 0 makes the next tap on more fetch page 1, which replaces this
        // short list instead of appending to it.
        remarkPage = 0;
        remarkAdapter.setData(remarks);
        // The count covers only the centre's own list; for example, 3 entries give 点评(3), however
        // many pages exist.
        tv_commit_info.setText("点评(" + remarks.size() + ")");
        // The more button shows again after a reload, even if earlier paging had hidden it.
        ll_more_b.setVisibility(View.VISIBLE);
        tv_more_b.setText("查看更多点评");
        // commentId is the user's own remark on this centre, if any: writing then edits it.
        tv_more_w.setText(TextUtils.isEmpty(marketing.commentId) ? "写点评" : "修改点评");

        // The map search runs last, once marketing.location is available.
        searchAddress();
    }

    /** Shows text in its row, or hides the row when there is none. */
    private void showOptional(View row, TextView text, String value) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the row.
        if (TextUtils.isEmpty(value)) {
            row.setVisibility(View.GONE);
        } else {
            row.setVisibility(View.VISIBLE);
            text.setText(value);
        }
    }

    /**
     * ImageUrl holds comma-separated image urls; ll_banner counts the pages as "1 / n" and hides
     * when there is no image.
     */
    public void initBanner() {
        List<String> images = new ArrayList<>();
        if (!TextUtils.isEmpty(marketing.imageUrl)) {
            // For example, "a.jpg,b.jpg" gives two pages and the counter reads 1 / 2. String.split
            // drops trailing empty parts, so "a.jpg," gives one page.
            images.addAll(Arrays.asList(marketing.imageUrl.split(",")));
        }
        ll_banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        // The counter starts again at 1 each time the banner is rebuilt on a reload.
        tv_banner_1.setText("1");
        tv_banner_2.setText("/");
        tv_banner_3.setText(images.size() + "");
        // toText hands each url string to the adapter, and selecting an image does nothing.
        banner.setAdapter(new ImageBannerAdapter(g, images) {
                    @Override
                    public String toText(Object item) {
                        return (String) item;
                    }

                    @Override
                    public void onSelected(Object item) {
                    }
                })
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Page positions start at 0, so the first page shows 1.
                        tv_banner_1.setText((position + 1) + "");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
    }

    /**
     * The advertising blocks by type: 1 live, 2 articles, 3 check-in, 4 courses. Each block shows
     * its entry's title and remark, and hides when the centre has no entry of that type.
     */
    public void showAdvertising() {
        // All four blocks are hidden first, so a reload without an entry of some type leaves no
        // old block showing.
        ll_live.setVisibility(View.GONE);
        ll_look.setVisibility(View.GONE);
        ll_daka.setVisibility(View.GONE);
        ll_class.setVisibility(View.GONE);
        if (marketing.advertisingList == null) {
            return;
        }
        // When several entries share a type, the later one overwrites the earlier text; an entry
        // of any other type is ignored.
        for (TestMarketingBean.AdvertisingListBean ad : marketing.advertisingList) {
            if (ad.type == 1) {
                ll_live.setVisibility(View.VISIBLE);
                tv_live_title.setText(ad.title);
                tv_live_time.setText(ad.remark);
            } else if (ad.type == 2) {
                ll_look.setVisibility(View.VISIBLE);
                tv_look_title.setText(ad.title);
                tv_look_title_info.setText(ad.remark);
            } else if (ad.type == 3) {
                // Only the check-in title is set; its remark is not shown.
                ll_daka.setVisibility(View.VISIBLE);
                tv_daka_title.setText(ad.title);
            } else if (ad.type == 4) {
                ll_class.setVisibility(View.VISIBLE);
                tv_class_title.setText(ad.title);
            }
        }
    }

    public void showLikeState() {
        // likeStatus drives both the selected state of the icon and the label.
        iv_like.setSelected(marketing.likeStatus);
        tv_like.setText(marketing.likeStatus ? "已点赞" : "点赞");
    }

    /**
     * Needs a login. A like is posted to ContentLikeLogs and taken back with
     * DeleteContentLikeLogs by the centre's id; the state changes once the server agrees.
     */
    public void onLikeClick() {
        // A false from checkLogin, or a centre that has not loaded yet, stops the click here.
        if (marketing == null || !UserManager.getInstance().checkLogin(context)) {
            return;
        }
        if (marketing.likeStatus) {
            // Unliking sends only the centre's id.
            ApiClient.getApiService().DeleteContentLikeLogs(contentId)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(bindToLifecycle())
                    .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse>() {
                        @Override
                        protected void onFail(NetError apiException) {
                            getvDelegate().toastShort("请求错误" + apiException.getMessage());
                        }

                        @Override
                        public void onNext(OKDataResponse response) {
                            if (response.succ) {
                                // The flag changes only after the server reports succ, so a failed
                                // or refused request leaves the icon as it was.
                                marketing.likeStatus = false;
                                showLikeState();
                            } else {
                                getvDelegate().toastShort(response.msg);
                            }
                        }
                    });
        } else {
            // The like body is a one-key map holding the centre's id, turned into a request body
            // by AppUtils.
            HashMap<String, Object> json = new HashMap<>();
            json.put("contentId", contentId);
            ApiClient.getApiService().ContentLikeLogs(AppUtils.toJsonRequestBody(json))
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .compose(bindToLifecycle())
                    .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                        @Override
                        protected void onFail(NetError apiException) {
                            getvDelegate().toastShort("请求错误" + apiException.getMessage());
                        }

                        @Override
                        public void onNext(OKResponse response) {
                            if (response.succ) {
                                marketing.likeStatus = true;
                                showLikeState();
                            } else {
                                getvDelegate().toastShort(response.msg);
                            }
                        }
                    });
        }
    }

    /**
     * Loads the next page of remarks. The first page replaces the centre's own short list; a page
     * shorter than PAGE_SIZE is the last, and the button then hides.
     */
    public void loadRemarks() {
        // The request asks for page remarkPage + 1 with an empty second argument. remarkPage
        // advances only on success, so a failed tap retries the same page.
        ApiClient.getApiService().getTestMarketComments(contentId, "", remarkPage + 1, PAGE_SIZE)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<TestCenterRemarkBean>>>() {
                    @Override
                    protected void onFail(NetError apiException) {
                        if (apiException.getType() == 1) getvDelegate().toastShort("无网络连接");
                        else getvDelegate().toastShort("请求错误" + apiException.getMessage());
                    }

                    @Override
                    public void onNext(OKDataResponse<List<TestCenterRemarkBean>> response) {
                        if (!response.succ) {
                            getvDelegate().toastShort(response.msg);
                            return;
                        }
                        List<TestCenterRemarkBean> page = response.data == null ? new ArrayList<>() : response.data;
                        // For example, the first tap moves remarkPage from 0 to 1 and its 10
                        // remarks replace the list. The second tap asks for page 2; its 4 remarks
                        // are appended and the button hides.
                        remarkPage++;
                        if (remarkPage == 1) {
                            remarkAdapter.setData(page);
                        } else {
                            remarkAdapter.addData(page);
                        }
                        // A last page of exactly PAGE_SIZE keeps the button; the next tap then
                        // gets an empty page and hides it.
                        if (page.size() < PAGE_SIZE) {
                            ll_more_b.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /** Needs a login. The centre goes as "kdId", the user's own remark, if any, as "id". */
    public void writeRemark() {
        if (marketing == null || !UserManager.getInstance().checkLogin(context)) {
            return;
        }
        Router router = Router.newIntent(context);
        router.to(RemarkEditActivity.class);
        router.putString("kdId", contentId);
        // commentId goes as it is, so with no remark of the user's own the editor gets an empty
        // id.
        router.putString("id", marketing.commentId);
        router.putString("title", marketing.name);
        router.launch();
    }

    public void copyAddress() {
        if (marketing == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is location, the same text that tv_address shows.
        clipboard.setPrimaryClip(ClipData.newPlainText("address", marketing.location));
        getvDelegate().toastShort("已复制");
    }

    public void callPhone() {
        if (marketing == null || TextUtils.isEmpty(marketing.mobile)) {
            return;
        }
        // ACTION_DIAL only fills in the dialer and the user places the call, so no call permission
        // is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + marketing.mobile)));
    }

    public void openMap() {
        if (marketing == null) {
            return;
        }
        Router router = Router.newIntent(context);
        router.to(TestingCentreMapActivity.class);
        // The map screen receives the address text, not the geocoded center.
        router.putString("locationName", marketing.location);
        router.launch();
    }

    public void playVideo() {
        if (marketing != null && !TextUtils.isEmpty(marketing.videoUrl)) {
            VideoActivity.start(g, marketing.videoUrl);
        }
    }

    public void toggleArticle() {
        // Each tap switches between folded and open, and showArticleState applies the new state.
        articleOpen = !articleOpen;
        showArticleState();
    }

    /** The article shows three lines until opened. */
    private void showArticleState() {
        // Integer.MAX_VALUE removes the line limit; the arrow turns 180 degrees while the article
        // is open.
        tv_article.setMaxLines(articleOpen ? Integer.MAX_VALUE : 3);
        tv_more_down.setText(articleOpen ? "收起" : "展开");
        iv_more_down.setRotation(articleOpen ? 180 : 0);
    }

    /**
     * The four categories in rv_tab_map and their keywords in rv_map_list, as on the full map
     * screen; a keyword marks its nearby places on the map.
     */
    public void setupMapTabs() {
        map = mMapView.getMap();
        List<EnumBean> values = new ArrayList<>();
        // Categories have ids 1 to 4 and an empty third value. The tab click and the initial
        // keyword list below both read each category's childs, which assignChildren is relied on
        // to fill.
        values.add(new EnumBean(1, "交通", ""));
        values.add(new EnumBean(2, "酒店", ""));
        values.add(new EnumBean(3, "餐饮", ""));
        values.add(new EnumBean(4, "停车场", ""));
        TestingCentreMapActivity.assignChildren(values);

        rv_tab_map.setLayoutManager(new GridLayoutManager(context, 4));
        LookTabValueAdapter tabAdapter = new LookTabValueAdapter(context, R.layout.recycler_map_tab_item);
        tabAdapter.setRecItemClick(new RecItemClick<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                // Switching category shows its keywords, selects the first one and searches for it
                // at once.
                super.onItemClick(position, item, tag, holder);
                mapValueAdapter.setData(item.childs);
                mapValueAdapter.setSelectedName(item.childs.get(0).Name);
                searchNearby(item.childs.get(0).Name);
            }
        });
        rv_tab_map.setAdapter(tabAdapter);

        rv_map_list.setLayoutManager(new GridLayoutManager(context, 4));
        mapValueAdapter = new MapValueAdapter(context);
        mapValueAdapter.setRecItemClick(new RecItemClick<EnumBean, MapValueAdapter.ViewHolder>() {
            @Override
            public void onItemClick(int position, EnumBean item, int tag, MapValueAdapter.ViewHolder holder) {
                super.onItemClick(position, item, tag, holder);
                searchNearby(item.Name);
            }
        });
        rv_map_list.setAdapter(mapValueAdapter);

        // The first category and 公交 start selected, matching the bus search that searchAddress
        // starts after geocoding.
        tabAdapter.setSelectedName("交通");
        tabAdapter.setData(values);
        mapValueAdapter.setData(values.get(0).childs);
        mapValueAdapter.setSelectedName("公交");
    }

    /** Geocodes the address, centres the map on it with a marker, then searches buses nearby. */
    protected void searchAddress() {
        // Without an address the map never moves and center stays null, so every nearby search
        // does nothing.
        if (TextUtils.isEmpty(marketing.location)) {
            return;
        }
        new TencentSearch(this).address2geo(new Address2GeoParam(marketing.location), new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                if (arg1 == null) {
                    return;
                }
                Address2GeoResultObject obj = (Address2GeoResultObject) arg1;
                center = obj.result.latLng;
                // The camera centres on the result at zoom 15, with no tilt and no rotation.
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(center, 15, 0, 0)));
                // The centre's pin uses the default marker at hue 0 and is kept out of
                // resultMarkers, so later searches never remove it.
                map.addMarker(new MarkerOptions().position(center).icon(BitmapDescriptorFactory.defaultMarker(0f)));
                // The first nearby search starts here, because only now does center exist.
                searchNearby("公交");
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
                // A geocode failure shows the service's message, and center stays null.
                Toast.makeText(getApplicationContext(), arg1, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Marks up to six places for keyword within 1000 m, keeping the centre's own marker. */
    protected void searchNearby(String keyword) {
        // Taps made before geocoding ends, or when there is no address, do nothing.
        if (center == null) {
            return;
        }
        // autoExtend(false) keeps results inside the 1000 m radius instead of widening the search.
        SearchParam searchParam = new SearchParam(keyword, new SearchParam.Nearby(center, 1000).autoExtend(false));
        searchParam.pageSize(6);
        new TencentSearch(this).search(searchParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                // The old markers are removed first, even when the new search returns nothing, so
                // a keyword with no places leaves only the centre's pin.
                for (Marker marker : resultMarkers) {
                    marker.remove();
                }
                resultMarkers.clear();
                if (arg1 == null || ((SearchResultObject) arg1).data == null) {
                    return;
                }
                for (SearchResultObject.SearchResultData item : ((SearchResultObject) arg1).data) {
                    resultMarkers.add(map.addMarker(new MarkerOptions().position(item.latLng).title(item.title).snippet(item.address)));
                }
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
            }
        });
    }

    @Override
    public void shareToWeChat() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        if (marketing == null) {
            return;
        }
        // The centre's name is the share title, and the path carries the same contentId.
        WeChatShareHelper.getInstance().shareMiniProgram(context, "/pagesB/tools/childPage/test-center-details/test-center-details?id=" + contentId, marketing.name);
    }

    @Override
    public void showPosterDialog() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        if (marketing == null) {
            return;
        }
        PosterShareDialog dialog = new PosterShareDialog(context);
        dialog.loadImage("/pagesB/tools/childPage/test-center-details/test-center-details?id=" + contentId, marketing, 22);
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view is resumed after the activity, together with it.
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the activity's own teardown has run.
        mMapView.onDestroy();
    }
}

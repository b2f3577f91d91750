/*
 * Shows a video's detail (title, time, view count, cover, tags and HTML description) with a grid
 * of related videos below that loads more pages as the scroll view reaches its end. onPause2
 * starts the detail request. Only a successful response stores video and videoType, binds the
 * views, and then creates the related list, whose requests use that videoType. Tapping the cover
 * area opens the video page. The share and poster actions need a login and a loaded video, and a
 * failed or unsuccessful detail request shows a toast and closes the screen.
 */
package com.qd.eic.applets.ui.activity.details;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.adapter.XYPVideoAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.XYPVideoBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.WebViewVideoActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.widget.CustomWebViewClient;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LXVideoDetailsActivity extends BaseDetailsActivity {

    /**
     * Null until the detail loads; openVideoPage, shareToMiniProgram and showPoster all check it.
     */
    XYPVideoBean video;

    @BindView
    TextView tv_title;

    @BindView
    TextView tv_time;

    @BindView
    TextView tv_size;

    @BindView
    ImageView iv_icon;

    @BindView
    RelativeLayout rl_video;

    @BindView
    WebView web_view;

    @BindView
    RecyclerView rv_tag;

    @BindView
    RecyclerView recycler_view;

    @BindView
    NestedScrollView scroll;

    XYPVideoAdapter videoAdapter;
    /**
     * Holds only the most recently received page, not the whole list.
     */
    List<XYPVideoBean> videoList;

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * videoType is copied from the loaded video and selects the related videos; pageNum is the
     * related page being requested and starts at 1 in initRelatedList.
     */
    private int videoType;
    private int pageNum;

    /**
     * setType(15) matches the type passed to the poster dialog. initRelatedList runs once the
     * detail request has loaded, so videoType is set for its first request.
     */
    @Override
    public void onPause2() {
        title = "视频详情";
        loadVideoDetail();
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent event) {
                refreshCollectionState();
            }
        });
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
        setType(15);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_lx_video_details;
    }


    public void loadVideoDetail() {
        ApiClient.getApi().getVideoDetail(UserManager.getInstance().getUserId(), contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<XYPVideoBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Type 1 reports no network and other failures show the error text; the
                        // screen closes either way.
                        if (e.getType() == 1) {
                            getViewDelegate().showToast("无网络连接");
                        } else {
                            getViewDelegate().showToast("请求错误" + e.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<XYPVideoBean> value) {
                        if (value.succ) {
                            video = value.results;
                            // videoType must be set before initRelatedList, whose first request
                            // reads it.
                            videoType = video.type;
                            bindVideo();
                            initRelatedList();
                        } else {
                            getViewDelegate().showToast(value.msg);
                            finish();
                        }
                    }
                });
    }


    public void loadRelatedVideos() {
        ApiClient.getApi().getXypVideos(videoType, 2, pageNum, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<XYPVideoBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<XYPVideoBean>> value) {
                        // There is no success check here: results are used as received, with page
                        // 1 replacing the grid and later pages appending to it.
                        videoList = value.results;
                        if (pageNum == 1) {
                            videoAdapter.setData(videoList);
                        } else {
                            videoAdapter.addData(videoList);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // Undoes the page increment from the scroll that triggered a failed later
                        // page, so the next bottom scroll retries that page.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        getViewDelegate().showToast("请求错误" + e.getMessage());
                    }
                });
    }


    public void openVideoPage() {
        // Opens WebViewVideoActivity, passing the video's videoNum as "id" together with its
        // title. Before the detail arrives there is no video to open.
        if (video == null) {
            return;
        }
        Router router = Router.newIntent(context);
        router.to(WebViewVideoActivity.class);
        router.putString("id", video.videoNum);
        router.putString("title", video.title);
        router.launch();
    }

    public void initRelatedList() {
        videoAdapter = new XYPVideoAdapter(context);
        recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
        recycler_view.setAdapter(videoAdapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page once scrolled to the bottom
                boolean bottom = scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight();
                // bottom holds only when the offset equals content height minus viewport height,
                // e.g. 3000 - 1800 = 1200; each time that value is reached, one more page is
                // requested.
                if (bottom) {
                    pageNum++;
                    loadRelatedVideos();
                }
            }
        });
        // The listener is attached before the first load, and pageNum starts at 1 so the first
        // response replaces the grid.
        pageNum = 1;
        loadRelatedVideos();

    }

    /**
     * Handles the throttled clicks on rl_video by opening the video page.
     */
    private void onBackClicked(Unit event) {
        openVideoPage();
    }

    public void bindVideo() {
        tv_title.setText(video.title);
        tv_time.setText(video.addTime + "");
        // The view count gets a "人已观看" suffix; addTime is shown as received.
        tv_size.setText(video.pageView + "人已观看 ");
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, video.coverImg, null);
        // Tags arrive as one comma-separated string, so "a,b" gives two tags; the horizontal tag
        // row is set up only when that string is non-empty.
        if (!TextUtils.isEmpty(video.typeTag)) {
            LinearLayoutManager tagManager = new LinearLayoutManager(context);
            tagManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_tag.setLayoutManager(tagManager);
            TagAdapter tagAdapter = new TagAdapter(context);
            rv_tag.setAdapter(tagAdapter);
            tagAdapter.setData(video.typeTag.split(","));
        }
        web_view.setWebViewClient(new CustomWebViewClient());
        // With a null base URL, the wrapped description is loaded as inline HTML decoded as UTF-8.
        web_view.loadDataWithBaseURL(null, wrapHtml(video.contentText), "text/html", "utf-8", null);

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap opens the video page once.
        RxView.clicks(rl_video)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBackClicked);
    }

    @Override
    public void shareToMiniProgram() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
            return;
        }
        if (video == null) {
            return;
        }
        // The mini program path carries contentId, and the video's title becomes the share title.
        WeChatShareHelper.getInstance().shareMiniProgram(context, "/pagesC/answer/childPage/lxvideo-details/lxvideo-details?id=" + contentId, video.title);
    }

    @Override
    public void showPoster() {
        // Without a login this opens the login screen; with a login but no loaded video it does
        // nothing; otherwise it shows the poster.
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
        } else if (video != null) {
            PosterShareDialog dialog = new PosterShareDialog(context);
            dialog.loadImage("/pagesC/answer/childPage/lxvideo-details/lxvideo-details?id=" + contentId, video, 15);
            dialog.show();
        }
    }
}

/*
 * Shows an online course's detail page and its video player. initData strips a page-path prefix
 * from contentId, starts the paged related-course grid, requests the course details and sets up
 * the player. The details response is kept in courseDetails and drives bindDetails (header, tags,
 * HTML introduction, teacher and catalogue lists), and the share, poster and rl_video handlers
 * return early until it is set. Playback always goes through loadClassVideo, which fetches a URL
 * by id and hands it to playVideo. Login state picks the details endpoint and gates playback,
 * sharing and posters, and the activity lifecycle pauses, resumes and releases the player.
 */
package com.qd.eic.applets.ui.activity.details;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CatalogueAdapter;
import com.qd.eic.applets.adapter.ClassAdapter;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.adapter.TeacherAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.VideoAllCallBackAdapter;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.model.ClassVideoBean;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.model.CourseDetailsBean;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.TeachersBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.widget.CustomWebViewClient;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 在线课程
 */
public class ClassDetailsActivity extends BaseDetailsActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_teacher)
    RecyclerView rv_teacher;
    @BindView(R.id.rv_catalogue)
    RecyclerView rv_catalogue;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.ll_catalogue)
    LinearLayout ll_catalogue;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.videoPlayer)
    StandardGSYVideoPlayer videoPlayer;
    ClassAdapter classAdapter;
    TeacherAdapter teacherAdapter;
    CatalogueAdapter catalogueAdapter;
    /**
     * Null until loadCourseDetails succeeds; every handler that reads it checks for null or runs
     * only from bindDetails.
     */
    CourseDetailsBean courseDetails;
    /**
     * Holds only the most recent page returned by loadCourseList and is replaced on each response.
     */
    List<CourseBean> courses;
    /**
     * One-based page number: set to 1 in initCourseList, raised on each scroll to the bottom, and
     * lowered again when a later page fails.
     */
    private int pageIndex;
    /**
     * Created in initVideoPlayer; the null checks in onQuitFullscreen, onBackPressed and onDestroy
     * cover calls made before it exists.
     */
    OrientationUtils orientationUtils;

    private void initVideoPlayer() {
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Assigned before the fullscreen listener is attached, because that listener uses it
        // without a null check.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //增加全屏点击
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                //直接横屏
                videoPlayer.startWindowFullscreen(g, true, false);
            }
        });
        // Leaving fullscreen by any route returns the screen orientation through backToProtVideo.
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
     * Click handler for rl_video. Nothing plays unless checkLogin returns true. In mode 2 the
     * first catalogue entry is played, otherwise the course's own id. Taps before courseDetails
     * loads, or in mode 2 with no courses, do nothing.
     */
    private void onBackClicked(Unit clickEvent) {
        if (courseDetails == null || (courseDetails.detail.mode == 2 && (courseDetails.courses == null || courseDetails.courses.isEmpty()))) {
            return;
        }
        // The player is shown before the login check, so a tap while logged out still reveals it
        // even though no video is requested.
        videoPlayer.setVisibility(View.VISIBLE);
        if (UserManager.getInstance().checkLogin(g)) {
            if (courseDetails.detail.mode == 2) {
                // The id is turned into a string by concatenation, so an id of 57 is sent as "57".
                loadClassVideo(courseDetails.courses.get(0).id + "");
            } else {
                loadClassVideo(courseDetails.detail.id + "");
            }
        }
    }

    @Override
    public String wrapHtml(String data) {

        // Wraps the fragment in a page whose viewport fits the device width with zoom off, with a
        // light grey body, tight paragraph margins, and images shrunk to the container width with
        // height kept in proportion; a null fragment is concatenated as the text "null".
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>body {background-color: #f8f8f8;} p{margin:2px;padding:0} img{max-width: 100%; width:auto; height:auto!important;}</style></head>" +
                "<body>" + data + "</body>" + "</html>";
    }

    @Override
    public int getLayoutId() {
        return 2131558459;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    /**
     * Logged-in users are served by the token-bearing endpoint and everyone else by the anonymous
     * one; the response type is the same either way.
     */
    public void loadCourseDetails() {
        (UserManager.getInstance().isLoggedIn()
                ? ApiClient.getService().getUserCourseDetails(UserManager.getInstance().getToken(), contentId)
                : ApiClient.getService().getCourseDetails(contentId))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResponse<CourseDetailsBean>>withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<CourseDetailsBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Error type 1 gets the no-network text; any other type shows the error
                        // message. The activity then closes, so the page never stays open without
                        // details.
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<CourseDetailsBean> value) {
                        if (value.succ) {
                            // Stored before bindDetails because bindDetails, initTeachers and
                            // initCatalogue all read the field rather than a parameter.
                            courseDetails = value.results;
                            bindDetails();
                        } else {
                            w().c(value.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * Fetches page pageIndex with 10 items. On an error, a later page rolls pageIndex back so the
     * next scroll asks for it again.
     */
    public void loadCourseList() {
        ApiClient.getService().getCourseList(contentId, 1, pageIndex, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResponse<List<CourseBean>>>withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // The guard keeps the first page at 1; for example, a failed page 3 drops
                        // pageIndex to 2, so the next bottom scroll raises it to 3 and asks again.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> value) {
                        courses = value.results;
                        Log.e("list", new Gson().toJson(value));
                        // Page 1 replaces the grid's data so a fresh load starts clean; every
                        // later page is appended.
                        if (pageIndex == 1) {
                            classAdapter.setData(courses);
                        } else {
                            classAdapter.addData(courses);
                        }
                    }
                });
    }

    public void loadClassVideo(String id) {
        // The token is sent with an "lx_" prefix together with the requested id.
        ApiClient.getService().getClassVideo("lx_" + UserManager.getInstance().getToken(), id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.<OKResponse<ClassVideoBean>>withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<ClassVideoBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (e.getType() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKResponse<ClassVideoBean> value) {
                        if (value.succ) {
                            // A successful reply with an empty video URL changes nothing;
                            // otherwise the header title switches to the video's name before
                            // playback starts.
                            if (!TextUtils.isEmpty(value.results.videoUrl)) {
                                tv_title.setText(value.results.name);
                                playVideo(value.results.videoUrl);
                            }
                        } else {
                            w().c(value.msg);
                        }
                    }
                });
    }

    /**
     * 视频播放
     */
    public void playVideo(String url) {
        // The source must be set up before startPlayLogic; the visibility call covers entry points
        // that did not already reveal the player.
        videoPlayer.setVisibility(View.VISIBLE);
        videoPlayer.setUp(url, true, "");
        videoPlayer.startPlayLogic();
    }


    public void initCourseList() {

        classAdapter = new ClassAdapter(g);
        // Related courses are laid out two per row.
        recycler_view.setLayoutManager(new GridLayoutManager(g, 2));
        recycler_view.setAdapter(classAdapter);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                             @Override
                                             public void onScrollChange(NestedScrollView v, int scrollX, int y, int oldScrollX, int oldScrollY) {
                                                 // 滚动到底部
                                                 if (y == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                                                     pageIndex++;
                                                     loadCourseList();
                                                 }
                                             }
                                         }
        );
        // Set before the first load because loadCourseList reads pageIndex to choose the page.
        pageIndex = 1;
        loadCourseList();
    }

    /**
     * Called from bindDetails only when the course list is non-empty, so courseDetails is set when
     * it runs.
     */
    public void initCatalogue() {
        ll_catalogue.setVisibility(View.VISIBLE);
        catalogueAdapter = new CatalogueAdapter(g);
        rv_catalogue.setLayoutManager(new LinearLayoutManager(g));
        rv_catalogue.setAdapter(catalogueAdapter);
        catalogueAdapter.setData(courseDetails.courses);
        catalogueAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<CourseDetailsBean.CoursesBean, CatalogueAdapter.ViewHolder>() {
            @Override
            public void a(int position, CourseDetailsBean.CoursesBean data, int subPosition, CatalogueAdapter.ViewHolder holder) {
                super.a(position, data, subPosition, holder);
                // Each catalogue tap plays that entry's own id, but only when checkLogin returns
                // true.
                if (UserManager.getInstance().checkLogin(g)) {
                    loadClassVideo(data.id + "");
                }
            }
        });

    }

    /**
     * Called only when bindDetails has found a non-empty teacher list.
     */
    public void initTeachers() {
        teacherAdapter = new TeacherAdapter(g);
        rv_teacher.setLayoutManager(new LinearLayoutManager(g));
        rv_teacher.setAdapter(teacherAdapter);
        teacherAdapter.setData(courseDetails.teachers);
    }

    @SuppressLint("SetTextI18n")
    public void bindDetails() {
        tv_title.setText(courseDetails.detail.name);
        if (!TextUtils.isEmpty(courseDetails.detail.createTime)) {
            // Each '-' in the creation time becomes '.'; an empty or null time leaves tv_time
            // unchanged.
            String time = courseDetails.detail.createTime.replace("-", ".");
            tv_time.setText(time);
        }
        // The view count is followed by a "people watched" label and a trailing space.
        tv_size.setText(courseDetails.detail.viewTimes + "人已观看 ");
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, courseDetails.detail.coverPhoto, null);
        // An empty or null tag string skips the tag row. Because String.split drops trailing empty
        // strings, "x,y,z" yields three tags and "x,y," yields two.
        if (!TextUtils.isEmpty(courseDetails.detail.tags)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(g);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_tag.setLayoutManager(layoutManager);
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> tagAdapter = new TagAdapter(g);
            rv_tag.setAdapter(tagAdapter);
            // Tags arrive as one comma-separated string.
            tagAdapter.setData(courseDetails.detail.tags.split(","));
        }
        web_view.setWebViewClient(new CustomWebViewClient());
        // The introduction is shown through wrapHtml with no base URL, so the page loads as UTF-8
        // HTML.
        web_view.loadDataWithBaseURL(null, wrapHtml(courseDetails.detail.introduction), "text/html", "utf-8", null);
        List<TeachersBean> teachers = courseDetails.teachers;
        // The teacher and catalogue sections are built only for non-empty lists, so a null list is
        // never handed to an adapter.
        if (teachers != null && !teachers.isEmpty()) {
            initTeachers();
        }
        List<CourseDetailsBean.CoursesBean> courses = courseDetails.courses;
        if (courses != null && !courses.isEmpty()) {
            initCatalogue();

        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindClicks() {
        super.onBindClicks();
        // Taps within one second of an accepted tap are dropped, so a double tap cannot send two
        // video requests.
        RxView.clicks(rl_video).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> {
            onBackClicked(clickEvent);
        });
    }


    @Override
    public void onShareClick() {
        // A logged-out user is sent to LoginActivity instead of sharing; a logged-in user can
        // share only after details have loaded.
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().startActivity(g, LoginActivity.class);
            return;
        }

        if (courseDetails == null) {
            return;
        }
        // Uses contentId after initData has stripped the class-page prefix, so only the id is
        // appended.
        WeChatShareHelper.getInstance().shareMiniProgram(g, "/pagesE/video/video-detail?id=" + contentId, courseDetails.detail.name);
    }

    @Override
    public void initData() {
        title = "视频详情";
        // Keeps just the id: "/pages/class/class-detail?id=42" becomes "42", and a value without
        // the prefix is left unchanged.
        contentId = contentId.replace("/pages/class/class-detail?id=", "");
        initCourseList();
        loadCourseDetails();
        initVideoPlayer();

        // Each later LoginEvent refreshes the collection state; the check below covers a user who
        // is already logged in when the page opens.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent msg) {
                refreshCollectionState();
            }
        });

        if (UserManager.getInstance().isLoggedIn()) {
            refreshCollectionState();
        }
        setType(8);
    }

    @Override
    public void onPosterClick() {
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().startActivity(g, LoginActivity.class);
            return;
        }
        if (courseDetails == null) {
            return;
        }
        // Gated the same way as sharing: login first, then loaded details.
        PosterShareDialog dialog = new PosterShareDialog(g);
        dialog.loadImage("/pagesE/video/video-detail?id=" + contentId, courseDetails, 3);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Orientation is restored first. If backFromWindowFull returns true the press only leaves
        // fullscreen and the activity stays open.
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
        // Pausing and resuming the player follows the activity, so playback stops while the page
        // is hidden.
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
        // Releases the orientation helper's listener and then every video held by GSYVideoManager
        // when the page is destroyed.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();

    }
}

/*
 * Shows the detail screen of one live course chosen by contentId, lets the user enter its stream
 * or replay, and books or cancels an appointment for it. initData starts three independent request
 * chains. loadDetail fetches the details and hands them to bindDetail, or finishes the screen on
 * any failure. initVideoList pages related courses into a two-column grid as the scroll view
 * reaches its bottom. loadAppointments checks whether the user holds an appointment for this
 * content and sets tv_appoint; create and cancel refresh state by calling it again.
 */
package com.qd.eic.applets.ui.activity.details;

import android.text.TextUtils;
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
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CatalogueLiveAdapter;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.adapter.TeacherAdapter;
import com.qd.eic.applets.adapter.VideoAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.event.AppointmentListEvent;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.model.AppointmentBean;
import com.qd.eic.applets.model.ClassVideoBean;
import com.qd.eic.applets.model.CourseBean;
import com.qd.eic.applets.model.LiveDetailsBean;
import com.qd.eic.applets.model.LivesBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.ui.activity.LiveListActivity;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.WebViewActivity;
import com.qd.eic.applets.widget.CustomWebViewClient;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 直播课
 */
public class LiveDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.ll_catalogue)
    LinearLayout ll_catalogue;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_appoint)
    TextView tv_appoint;

    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_teacher)
    RecyclerView rv_teacher;
    @BindView(R.id.rv_catalogue)
    RecyclerView rv_catalogue;

    /**
     * Current 1-based page of the course list; page 1 replaces the adapter data and any higher
     * page appends to it.
     */
    private int page;
    /**
     * Holds only the most recently received page, not the accumulated list.
     */
    List<CourseBean> courses;
    /**
     * Null until loadDetail succeeds; bindDetail, the click handlers and createAppointment read it
     * without a check, while the share methods test it first.
     */
    LiveDetailsBean details;
    VideoAdapter videoAdapter;
    /**
     * Catalogue position picked by the last tap on a streaming entry; it reaches the catalogue
     * highlight only after enterLive gets a link.
     */
    private int selectedIndex;
    TeacherAdapter teacherAdapter;
    CatalogueLiveAdapter catalogueAdapter;
    /**
     * Id of the user's appointment for this content, or -1 when none is known; onShareClick uses
     * it to choose between creating and cancelling.
     */
    private int appointmentId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_details;
    }

    @Override
    public void bindClicks() {
        super.bindClicks();
        // Only the first click in each one-second window is handled, so a double tap starts one
        // request or navigation. rl_video enters the live, tv_more opens LiveListActivity and
        // tv_appoint toggles the appointment.
        RxView.clicks(rl_video).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onBackClicked);
        RxView.clicks(tv_more).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onServiceClick);
        RxView.clicks(tv_appoint).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onShareClick);
    }

    /**
     * Opens LiveListActivity, but only when checkLogin on UserManager returns true.
     */
    private void onServiceClick(Unit event) {
        if (UserManager.getInstance().checkLogin(g)) {
            Router router = Router.newIntent(g);
            router.to(LiveListActivity.class);
            router.launch();
        }
    }

    /**
     * With appointmentId at -1 a new appointment is created, otherwise the known one is deleted;
     * both paths end by reloading the appointment list on success.
     */
    private void onShareClick(Unit event) {
        if (UserManager.getInstance().checkLogin(g)) {
            if (appointmentId == -1) {
                createAppointment();
            } else {
                cancelAppointment(appointmentId);
            }
        }
    }

    /**
     * In mode 2 the first entry of details.lives supplies the id, status and replay id, so that
     * list must be non-empty; any other mode uses the detail record itself. Example: mode 2 with
     * lives[0] at status 4 opens the replay instead of requesting a stream.
     */
    private void onBackClicked(Unit event) {
        if (UserManager.getInstance().checkLogin(g)) {
            if (details.detail.mode == 2) {
                enterLive(details.lives.get(0).id + "", details.lives.get(0).status, details.lives.get(0).backVideo + "");
            } else {
                enterLive(details.detail.id + "", details.detail.status, details.detail.backVideo + "");
            }
        }
    }

    /**
     * Requests page `page` of this content's courses, 10 per page; a failure leaves the list
     * unchanged and steps a later page back so it can be requested again.
     */
    public void loadCourses() {
        ApiClient.getService().getCourses(contentId, 1, page, 10)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<List<CourseBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (page > 1) {
                            page--;
                        }
                        LiveDetailsActivity.this.w().c("请求错误" + e.getMessage());
                    }

                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {
                        courses = response.results;
                        // Page 1 replaces whatever the grid showed; page 3, say, appends its rows
                        // after those of pages 1 and 2.
                        if (page == 1) {
                            videoAdapter.setData(courses);
                        } else {
                            videoAdapter.addData(courses);
                        }
                    }
                });
    }

    /**
     * Deletes the given appointment for the current user; on success loadAppointments runs again,
     * so tv_appoint returns to the booking state once no match remains. A failed request is
     * dropped and nothing changes.
     */
    public void cancelAppointment(int id) {
        ApiClient.getService().deleteAppointment(UserManager.getInstance().getUserId(), id)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse>() {
                    @Override
                    protected void onFail(NetError e) {
                    }

                    @Override
                    public void onNext(OKResponse response) {
                        if (response.succ) {
                            loadAppointments();
                        } else {
                            LiveDetailsActivity.this.w().c(response.msg);
                        }
                    }
                });
    }

    /**
     * appointmentId is reset before the request, so until a successful response finds a match the
     * next tap on tv_appoint creates rather than cancels. A failed or unsuccessful response leaves
     * the button text as it was.
     */
    public void loadAppointments() {
        appointmentId = -1;
        ApiClient.getService().getAppointments(UserManager.getInstance().getUserId(), 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<List<AppointmentBean>>>() {
                    @Override
                    protected void onFail(NetError e) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<AppointmentBean>> response) {
                        if (response.succ) {
                            // Entries are compared to contentId ignoring case, and a later match
                            // overwrites an earlier one. The event carrying the whole list is
                            // posted inside the loop, once per entry, so an empty list posts none.
                            for (int i = 0; i < response.data.size(); i++) {
                                BusProvider.getBus().post(new AppointmentListEvent(response.data));
                                if (response.data.get(i).contentId.equalsIgnoreCase(contentId)) {
                                    appointmentId = response.data.get(i).id;
                                }
                            }
                            // Selected state and text both follow whether any match was found.
                            tv_appoint.setSelected(appointmentId != -1);
                            tv_appoint.setText(appointmentId != -1 ? "取消预约" : "立即预约");
                        }
                    }
                });
    }

    /**
     * Success binds the details; a network failure, any other error and an unsuccessful response
     * each finish the activity, so the screen never stays open without details.
     */
    public void loadDetail() {
        ApiClient.getService().getLiveDetails(UserManager.getInstance().getUserId(), contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<LiveDetailsBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Error type 1 gets the no-connection message, every other type the error
                        // text.
                        if (e.getType() == 1) {
                            LiveDetailsActivity.this.w().c("无网络连接");
                        } else {
                            LiveDetailsActivity.this.w().c("请求错误" + e.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<LiveDetailsBean> response) {
                        if (response.succ) {
                            details = response.results;
                            bindDetail();
                        } else {
                            LiveDetailsActivity.this.w().c(response.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * Status 4 skips the network and opens ClassDetailsActivity with backVideo as its id. Any
     * other status requests a stream link for the user id prefixed with lx_. Only a successful
     * response with a non-empty linkUrl opens WebViewActivity; an empty link does nothing.
     */
    public void enterLive(String id, int status, String backVideo) {
        if (status == 4) {
            Router router = Router.newIntent(g);
            router.to(ClassDetailsActivity.class);
            router.putString("id", backVideo);
            router.launch();
            return;
        }
        ApiClient.getService().getLiveVideo("lx_" + UserManager.getInstance().getUserId(), id + "", 2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResponse<ClassVideoBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        if (e.getType() == 1) {
                            LiveDetailsActivity.this.w().c("无网络连接");
                        } else {
                            LiveDetailsActivity.this.w().c("请求错误" + e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKResponse<ClassVideoBean> response) {
                        if (response.succ) {
                            if (!TextUtils.isEmpty(response.results.linkUrl)) {
                                // the catalogue only exists when the details contain lives
                                if (catalogueAdapter != null) {
                                    // The highlight moves to selectedIndex only here, so a failed
                                    // request keeps the previously marked row.
                                    catalogueAdapter.selectedPosition = selectedIndex;
                                    catalogueAdapter.notifyDataSetChanged();
                                }
                                Router router = Router.newIntent(LiveDetailsActivity.this.g);
                                router.to(WebViewActivity.class);
                                router.putString("id", response.results.linkUrl);
                                router.launch();
                            }
                        } else {
                            LiveDetailsActivity.this.w().c(response.msg);
                        }
                    }
                });
    }

    /**
     * Books the appointment with a JSON body holding the detail's name and liveTime plus fixed
     * type and paaSPort values. The user id goes both into the call and into remark. Success
     * reloads appointments, so appointmentId picks up the new id.
     */
    public void createAppointment() {
        HashMap<String, Object> doc = new HashMap<>();
        doc.put("contentId", contentId);
        doc.put("type", 1);
        doc.put("title", details.detail.name);
        doc.put("beginTime", details.detail.liveTime);
        doc.put("paaSPort", 4);
        doc.put("remark", UserManager.getInstance().getUserId());
        ApiClient.getService().addAppointment(UserManager.getInstance().getUserId(), AppUtils.toJsonRequestBody(doc))
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse>() {
                    @Override
                    protected void onFail(NetError e) {
                    }

                    @Override
                    public void onNext(OKDataResponse response) {
                        if (response.succ) {
                            loadAppointments();
                        } else {
                            LiveDetailsActivity.this.w().c(response.msg);
                        }
                    }
                });
    }

    /**
     * Needs only contentId, not details, so it can run before loadDetail returns.
     */
    public void initVideoList() {
        videoAdapter = new VideoAdapter(g);
        recycler_view.setLayoutManager(new GridLayoutManager(g, 2));
        recycler_view.setAdapter(videoAdapter);

        // load the next page once the scroll view reaches its bottom
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only at the exact bottom: content 3000 px tall in an 1800 px viewport needs
            // scrollY equal to 1200. Each hit advances page before loadCourses reads it.
            if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                page++;
                loadCourses();
            }
        });

        // page is set to 1 so the first load takes the replace branch in onNext.
        page = 1;
        loadCourses();
    }

    /**
     * bindDetail calls this only when details.lives is non-empty; rows are the lives, and taps
     * need a login.
     */
    public void initCatalogue() {
        ll_catalogue.setVisibility(View.VISIBLE);
        catalogueAdapter = new CatalogueLiveAdapter(g);
        rv_catalogue.setLayoutManager(new LinearLayoutManager(g));
        rv_catalogue.setAdapter(catalogueAdapter);
        catalogueAdapter.setData(details.lives);
        catalogueAdapter.setRecItemClick(new cn.droidlover.xrecyclerview.b<LivesBean, CatalogueLiveAdapter.ViewHolder>() {
            @Override
            public void a(int position, LivesBean model, int tag, CatalogueLiveAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                if (UserManager.getInstance().checkLogin(LiveDetailsActivity.this.g)) {
                    // Status 4 opens the replay, status 2 records the row and requests the stream,
                    // and any other status only shows a message.
                    if (model.status == 4) {
                        Router router = Router.newIntent(LiveDetailsActivity.this.g);
                        router.to(ClassDetailsActivity.class);
                        router.putString("id", model.backVideo + "");
                        router.launch();
                    } else if (model.status == 2) {
                        selectedIndex = position;
                        enterLive(model.id + "", model.status, model.backVideo + "");
                    } else {
                        LiveDetailsActivity.this.w().c("当前未在直播");
                    }
                }
            }
        });
    }

    /**
     * bindDetail calls this only for a non-empty details.teachers, which becomes the list's data.
     */
    public void initTeachers() {
        ll_teacher.setVisibility(View.VISIBLE);
        teacherAdapter = new TeacherAdapter(g);
        rv_teacher.setLayoutManager(new LinearLayoutManager(g));
        rv_teacher.setAdapter(teacherAdapter);
        teacherAdapter.setData(details.teachers);
    }

    /**
     * In mode 2 four full-width spaces precede the title and tv_type is shown; in any other mode
     * tv_type is gone.
     */
    public void bindDetail() {
        tv_title.setText((details.detail.mode == 2 ? "\u3000\u3000\u3000\u3000" : "") + details.detail.name);
        tv_type.setVisibility(details.detail.mode == 2 ? View.VISIBLE : View.GONE);
        // Start and end times, in seconds, are joined by "至".
        tv_time.setText(cn.droidlover.xdroidmvp.f.b.f(details.detail.liveTime * 1000L) + "至" + cn.droidlover.xdroidmvp.f.b.f(details.detail.endTime * 1000L));
        tv_size.setText(details.detail.subscribeCount + "人已预约 ");
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, details.detail.coverPhoto, null);

        // "a,b,c" yields three entries in a horizontal list; a null or empty string leaves rv_tag
        // without an adapter.
        if (!TextUtils.isEmpty(details.detail.tags)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(g);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_tag.setLayoutManager(layoutManager);
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(g);
            rv_tag.setAdapter(adapter);
            adapter.setData(details.detail.tags.split(","));
        }

        web_view.setWebViewClient(new CustomWebViewClient());
        // The introduction passes through wrapHtml and is loaded as UTF-8 HTML with no base URL.
        web_view.loadDataWithBaseURL(null, wrapHtml(details.detail.introduction), "text/html", "utf-8", null);

        // Without lives catalogueAdapter stays null, which is why enterLive checks it before
        // moving the highlight.
        if (details.teachers != null && details.teachers.size() > 0) {
            initTeachers();
        }
        if (details.lives != null && details.lives.size() > 0) {
            initCatalogue();
        }
    }

    /**
     * A guest is sent to LoginActivity; a logged-in user shares the mini-program path for
     * contentId titled with the course name. Before details arrive nothing happens.
     */
    @Override
    public void shareToWeChat() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
        } else if (details != null) {
            // This local page shadows the paging field, which stays unchanged.
            String page = "/pages/index/live-detail?id=" + contentId;
            WeChatShareHelper.getInstance().shareMiniProgram(g, page, details.detail.name);
        }
    }

    /**
     * Same login and details checks as shareToWeChat, then a poster dialog for the same path built
     * from details.
     */
    @Override
    public void showPosterDialog() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
        } else if (details != null) {
            PosterShareDialog shareDialog = new PosterShareDialog(g);
            shareDialog.loadImage("/pages/index/live-detail?id=" + contentId, details, 4);
            shareDialog.show();
        }
    }

    /**
     * loadDetail and initVideoList issue separate requests. Appointments load now only for a
     * logged-in user, and the LoginEvent subscription reloads them after a later login, so
     * tv_appoint reflects the new account.
     */
    @Override
    public void initData() {
        title = "详情";
        loadDetail();
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent bean) {
                loadAppointments();
            }
        });
        setType(8);
        initVideoList();
        if (UserManager.getInstance().isLogin()) {
            loadAppointments();
        }
    }

    @Override
    public boolean isHeaderVisible() {
        return true;
    }
}

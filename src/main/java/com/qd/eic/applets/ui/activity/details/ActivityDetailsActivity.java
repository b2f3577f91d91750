/*
 * This detail screen uses contentId, setType, refreshCollectionState and wrapHtml, which it
 * inherits. onPause2 sets the title and the collection type 167, starts loadActivity and
 * subscribes to LoginEvent. A successful load stores the event in item, and showActivity fills the
 * bound views and the web view from it. The share and poster overrides read item, so they do
 * nothing until the load has succeeded, even for a logged-in user.
 */
package com.qd.eic.applets.ui.activity.details;

import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.OKResultResponse;
import com.qd.eic.applets.model.ResultBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.widget.CustomWebViewClient;

import java.util.Date;

/**
 * Detail screen for one event, fetched by its guid in contentId: cover, title, tags, time, place
 * and the HTML description. Share and poster (101) need a logged-in user and otherwise open the
 * login screen. An event is collected as type 167 under its guid, the type 我的收藏's 活动 lists.
 */
public class ActivityDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.web_view)
    WebView web_view;
    /**
     * Null until loadActivity receives code 200; showActivity reads it without checking, and share
     * and poster check it first.
     */
    ResultBean.ItemsBean item;

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity_details;
    }

    /**
     * A request error closes the screen; a code other than 200 shows the server message.
     */
    public void loadActivity() {
        // The request runs through the API transformer and the scheduler, shows a loading
        // indicator while it is pending, and is bound to this screen's lifecycle.
        ApiClient.getService().getActivityDetail(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKResultResponse<ResultBean.ItemsBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // With no event there is nothing to show, so any request error closes the
                        // screen.
                        finish();
                    }

                    @Override
                    public void onNext(OKResultResponse<ResultBean.ItemsBean> data) {
                        // Only code 200 counts as success; any other code shows the server message
                        // and leaves the screen open with empty views.
                        if (data.code == 200) {
                            item = data.result;
                            showActivity();
                        } else {
                            getToaster().showToast(data.message);
                        }
                    }
                });
    }

    public void showActivity() {
        tv_title.setText(item.title);
        // activityAddress is used first, and place is used only when activityAddress is null or
        // empty.
        tv_address.setText(TextUtils.isEmpty(item.activityAddress) ? item.place : item.activityAddress);
        // "MM月dd日/周x HH:mm-HH:mm", as the event lists show it.
        Date begin = cn.droidlover.xdroidmvp.f.b.a(item.beginTime);
        Date end = cn.droidlover.xdroidmvp.f.b.a(item.endTime);
        // When either time comes back null, tv_time is left as the layout sets it.
        if (begin != null && end != null) {
            tv_time.setText(cn.droidlover.xdroidmvp.f.b.d(begin.getTime()) + "/"
                    + cn.droidlover.xdroidmvp.f.b.e(begin.getTime()) + " "
                    + cn.droidlover.xdroidmvp.f.b.b(begin.getTime()) + "-"
                    + cn.droidlover.xdroidmvp.f.b.b(end.getTime()));
        }
        cn.droidlover.xdroidmvp.e.b.a().b(item.coverImg, iv_icon, 10, null);
        // label holds comma-separated tags; for example "a,b" gives two chips. An empty label
        // gives rv_tag no adapter, so it shows nothing.
        if (!TextUtils.isEmpty(item.label)) {
            rv_tag.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(context, R.layout.item_tag);
            adapter.setData(item.label.split(","));
            rv_tag.setAdapter(adapter);
        }
        web_view.setWebViewClient(new CustomWebViewClient());
        // contentHtml is used first and content when it is empty. The null base URL means relative
        // links in the HTML do not resolve against any site.
        web_view.loadDataWithBaseURL(null, wrapHtml(TextUtils.isEmpty(item.contentHtml) ? item.content : item.contentHtml), "text/html", "utf-8", null);
    }

    /**
     * The collection state is refreshed now if logged in, and again on any later LoginEvent.
     */
    @Override
    public void onPause2() {
        title = "活动详情";
        setType(167);
        loadActivity();
        // The subscription is keyed on this activity, so logging in from another screen refreshes
        // the collection mark here.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                refreshCollectionState();
            }
        });
        // For a logged-out user the mark waits until a LoginEvent arrives.
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
    }

    @Override
    public void shareToWeChat() {
        // A logged-out user is sent to the login screen, and the share does not continue after
        // login; it has to be tapped again.
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        if (item == null) {
            return;
        }
        // The mini-program path carries the same contentId, so the shared page opens this event,
        // with its title as caption.
        WeChatShareHelper.getInstance().shareMiniProgram(context, "/pages/index/activity-detail?id=" + contentId, item.title);
    }

    @Override
    public void showPosterDialog() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        if (item == null) {
            return;
        }
        PosterShareDialog dialog = new PosterShareDialog(context);
        dialog.loadImage("/pages/index/activity-detail?id=" + contentId, item, 101);
        dialog.show();
    }
}

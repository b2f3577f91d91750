/*
 * Shows one discussion topic and offers sharing and a poster. loadData subscribes to login events
 * so the collection state is refreshed after a later login, refreshes it at once if the user is
 * already logged in, then calls loadDetail. loadDetail fetches the topic by token and contentId.
 * On success it stores discussBean and calls showDetail, which fills the header views and loads
 * the HTML body into the WebView. On an error or an unsuccessful response it shows a toast and
 * finishes the activity. onShare and onPoster send users who are not logged in to LoginActivity,
 * and they do nothing until discussBean has loaded.
 */
package com.qd.eic.applets.ui.activity.details;

import android.graphics.Color;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.OKResponse;
import com.qd.eic.applets.model.XYPDiscussBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.widget.CustomWebViewClient;

public class TopicDetailsActivity extends BaseDetailsActivity {
    /**
     * Null until loadDetail succeeds; onShare and onPoster check for that before they use it.
     */
    XYPDiscussBean discussBean;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_time_end)
    TextView tv_time_end;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    public void loadDetail() {
        ApiClient.getService()
                .getTopicDetail(UserManager.getInstance().getToken(), contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new ApiSubscriber<OKResponse<XYPDiscussBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Error type 1 is reported with the no-network message and any other type
                        // with the error's message. In both cases the activity then finishes,
                        // because it has nothing to show.
                        if (e.getType() == 1) {
                            getToaster().show("无网络连接");
                        } else
                            getToaster().show("请求错误" + e.getMessage());
                        finish();
                    }

                    @Override
                    public void onNext(OKResponse<XYPDiscussBean> discussBeanOKResponse) {
                        // A response that arrives but is flagged unsuccessful shows the server's
                        // msg and also finishes the activity.
                        if (discussBeanOKResponse.succ) {
                            discussBean = discussBeanOKResponse.results;
                            showDetail();
                        } else {
                            getToaster().show(discussBeanOKResponse.msg);
                            finish();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    public void showDetail() {
        tv_title.setText("      " + discussBean.title);
        tv_name.setText(discussBean.nickName);
        tv_school_name.setText(discussBean.graduateSchool);
        tv_time.setText(cn.droidlover.xdroidmvp.f.b.f(cn.droidlover.xdroidmvp.f.b.a(discussBean.addTime).getTime()));
        String day = discussBean.addTime;
        // Keeps the text before the first "T". A null addTime gives an empty day; one without "T"
        // is kept whole.
        day = day == null ? "" : (day.contains("T") ? day.substring(0, day.indexOf("T")) : day);
        tv_time_end.setText("编辑于" + day + "·著作权归平台和作者所有");
        cn.droidlover.xdroidmvp.e.b.a().a(discussBean.headUrl, iv_icon, null);

        // The transparent colour and the zero alpha let whatever lies behind the WebView show
        // through the page.
        web_view.setBackgroundColor(Color.TRANSPARENT);
        web_view.getBackground().setAlpha(0);
        web_view.setWebViewClient(new CustomWebViewClient());
        // The content is wrapped by wrapHtml and loaded as UTF-8 HTML with no base URL.
        web_view.loadDataWithBaseURL(null, wrapHtml(discussBean.content), "text/html", "utf-8", null);
    }

    @Override
    public void onShare() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().navigate(context, LoginActivity.class);
            return;
        }
        if (discussBean == null) {
            return;
        }
        // The shared path carries contentId as its id query parameter, and the topic title goes
        // with it.
        WeChatShareHelper.getInstance().shareMiniProgram(context, "/pagesC/answer/childPage/topic-details/topic-details?id="+contentId,
                discussBean.title);
    }

    @Override
    public void loadData() {
        // The subscription is made before the first refresh, so a login that completes later on
        // (for example after onShare redirected to LoginActivity) also refreshes the state.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                refreshCollectionState();
            }
        });
        if (UserManager.getInstance().isLogin())
            refreshCollectionState();
        loadDetail();
        setType(2);

    }

    @Override
    public void onPoster() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().navigate(context,
                    LoginActivity.class);
            return;
        }
        if (discussBean == null) {
            return;
        }
        PosterShareDialog posterShareDialog = new PosterShareDialog(
                context);
        // The poster uses the same path that onShare builds, so both point to the same topic.
        posterShareDialog.loadImage("/pagesC/answer/childPage/topic-details/topic-details?id="+contentId,
                discussBean, 6);
        posterShareDialog.show();

    }
}

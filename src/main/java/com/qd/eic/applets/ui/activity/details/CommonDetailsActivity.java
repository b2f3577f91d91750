/*
 * Shows one news article: it fetches the article by contentId, fills in the title, source, times
 * and HTML body, and lists related content below. onPause2 sets up the related list and then
 * starts the request. The loaded NewsBean is kept in newsBean, which the share and poster actions
 * need, so both do nothing until the request succeeds. A LoginEvent subscription and a check for
 * an existing login both refresh the collection state, so it is current whether the user logs in
 * before or after opening. A failed request or an unsuccessful response shows a toast and closes
 * the screen.
 */
package com.qd.eic.applets.ui.activity.details;

import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.CommonDetailsNewsAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.common.AppUtils;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.widget.CustomWebViewClient;

public class CommonDetailsActivity extends BaseDetailsActivity {

    /**
     * Null until loadNewsDetail succeeds; shareToMiniProgram and showPoster return early while it
     * is null.
     */
    NewsBean newsBean;

    @BindView
    TextView tv_title;

    @BindView
    TextView tv_name;

    @BindView
    TextView tv_time;

    @BindView
    TextView tv_c_time;

    @BindView
    WebView web_view;

    @BindView
    RecyclerView recycler_view;
    CommonDetailsNewsAdapter newsAdapter;


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onPause2() {
        title = "详情";
        // The adapter must exist before loadNewsDetail runs, because showNews hands the related
        // content list to it.
        newsAdapter = new CommonDetailsNewsAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(newsAdapter);
        loadNewsDetail();
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent event) {
                refreshCollectionState();
            }
        });
        // Without this check, a user who was already logged in on entry would only see the
        // collection state after a later LoginEvent.
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_details;
    }


    public void loadNewsDetail() {
        ApiClient.getApi().getNewsDetail(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(this.bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<NewsBean>>() {
                    @Override
                    protected void onFail(NetError e) {
                        // Type 1 gets the no-network message and every other failure shows the
                        // error text; both paths finish the screen, since there is no article to
                        // show.
                        if (e.getType() == 1) {
                            getViewDelegate().showToast("无网络连接");
                        } else {
                            getViewDelegate().showToast("请求错误" + e.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<NewsBean> value) {
                        if (value.succ) {
                            // newsBean is assigned before rendering, so the share and poster
                            // actions work as soon as the article appears.
                            newsBean = value.data;
                            setTypeByName(newsBean.newsTypeName);
                            showNews(value.data);
                        } else {
                            getViewDelegate().showToast(value.msg);
                            finish();
                        }
                    }
                });
    }

    public void showNews(NewsBean data) {
        tv_name.setText(data.sourceName);
        tv_title.setText(data.title);
        tv_time.setText(AppUtils.formatTimeAgo(cn.droidlover.xdroidmvp.f.b.a(data.releaseTime)));
        tv_c_time.setText("编辑于" + cn.droidlover.xdroidmvp.f.b.f(cn.droidlover.xdroidmvp.f.b.a(data.releaseTime).getTime()) + "·著作权归平台和作者所有");
        web_view.setWebViewClient(new CustomWebViewClient());
        // With a null base URL, the wrapped body is loaded as inline HTML decoded as UTF-8.
        web_view.loadDataWithBaseURL(null, wrapHtml(data.contents), "text/html", "utf-8", null);
        newsAdapter.setData(data.relevantContentList);
    }

    @Override
    public void shareToMiniProgram() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
            return;
        }
        if (newsBean == null) {
            return;
        }
        // The shared path carries contentId, the id this screen was opened with, while showPoster
        // builds its path from the loaded article's id.
        WeChatShareHelper.getInstance().shareMiniProgram(context, "/pages/look/childPage/common-details/common-details?id=" + contentId, newsBean.title);
    }

    @Override
    public void showPoster() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(context, LoginActivity.class);
            return;
        }

        if (newsBean == null) {
            return;
        }
        PosterShareDialog dialog = new PosterShareDialog(context);
        dialog.loadImage("/pages/look/childPage/common-details/common-details?id=" + newsBean.id, newsBean, 2);
        dialog.show();
    }
}

/*
 * Shows one news item: initView requests the detail by contentId, stores it in newsBean and
 * renders the title, type, label tags, a dotted release date and the HTML body in a WebView. A
 * network failure or an unsuccessful response shows a toast and closes the screen. The collection
 * state is refreshed at once when the user is already logged in, and again on each later
 * LoginEvent. Mini program sharing needs a login and a loaded newsBean, while the poster action
 * hands newsBean to NewsShareActivity.
 */
package com.qd.eic.applets.ui.activity.details;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.blankj.rxbus.RxBus;
import com.qd.eic.applets.R;
import com.qd.eic.applets.adapter.TagAdapter;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.NewsBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.ui.activity.NewsShareActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.widget.CustomWebViewClient;

public class NewsDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    /**
     * Set only in onNext, just before showNews runs. It stays null until a successful response
     * arrives, which onMiniProgramClick checks.
     */
    NewsBean newsBean;

    public void loadNewsDetails() {
        // The response is unwrapped, moved onto the framework schedulers, shown with a loading
        // indicator and tied to the activity lifecycle before it is subscribed.
        ApiClient.getService().getNewsDetail(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindToLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<NewsBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // error type 1: no network connection
                        if (error.getType() == 1) {
                            getToaster().showToast("无网络连接");
                        } else {
                            getToaster().showToast("请求错误" + error.getMessage());
                        }
                        // Every failure closes the screen, so it never stays open with empty
                        // fields.
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<NewsBean> data) {
                        if (data.succ) {
                            // Must be stored before showNews, because showNews reads the labels
                            // and release time from this field rather than from its parameter.
                            newsBean = data.data;
                            showNews(data.data);
                        } else {
                            getToaster().showToast(data.msg);
                            finish();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        title = "详情";
        setType(1);
        loadNewsDetails();
        // A login made elsewhere emits LoginEvent, and refreshing then updates the collection
        // state without reopening the screen.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                refreshCollectionState();
            }
        });
        // No LoginEvent arrives for a user who was already logged in before this screen opened, so
        // that case is handled here.
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_news_details;
    }

    public void showNews(NewsBean newsBean) {
        tv_title.setText(newsBean.title);
        tv_type.setText(newsBean.newsTypeName);
        // Labels come as one comma-separated string, and each part becomes a tag in a horizontal
        // list. The list is hidden when there are no labels.
        if (!TextUtils.isEmpty(this.newsBean.getLabels())) {
            rv_tab.setVisibility(View.VISIBLE);
            rv_tab.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(context, R.layout.item_tag);
            adapter.setData(this.newsBean.getLabels().split(","));
            rv_tab.setAdapter(adapter);
        } else {
            rv_tab.setVisibility(View.GONE);
        }
        String time = this.newsBean.releaseTime;
        if (time == null) {
            time = "";
        } else {
            // Keeps only the date before T and swaps dashes for dots, so a value shaped
            // yyyy-MM-ddTHH:mm:ss shows as yyyy.MM.dd. A value without T is only re-punctuated,
            // and null shows blank.
            time = (time.contains("T") ? time.substring(0, time.indexOf("T")) : time).replace("-", ".");
        }
        tv_time.setText(time);
        web_view.setWebViewClient(new CustomWebViewClient());
        // The body goes through wrapHtml and is loaded as inline UTF-8 HTML with no base URL.
        web_view.loadDataWithBaseURL(null, wrapHtml(newsBean.contents), "text/html", "utf-8", null);
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onMiniProgramClick() {
        // A guest is sent to login instead of sharing. A null newsBean means the detail has not
        // loaded yet.
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().open(context, LoginActivity.class);
            return;
        }
        if (newsBean == null) {
            return;
        }
        // The shared path carries contentId, and newsBean supplies only the title.
        WeChatShareHelper.getInstance().shareMiniProgram(context, "/pagesE/look/look-detail?id=" + contentId, newsBean.title);
    }

    @Override
    public void onPosterClick() {
        // newsBean is passed under the key newsBean, so NewsShareActivity must read that same key.
        Router router = Router.newIntent(context);
        router.to(NewsShareActivity.class);
        router.putSerializable("newsBean", newsBean);
        router.launch();
    }
}

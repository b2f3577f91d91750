/*
 * Shows one major analysis article. initView starts loadNews with the inherited contentId, and a
 * successful response is stored in news and rendered by showNews into the title, an optional
 * header image, a WebView body and an optional horizontal tag list. A failed or unsuccessful
 * request shows a toast and closes the screen. Sharing sends a logged-out user to LoginActivity
 * and does nothing until news has loaded, and each login event refreshes the inherited collection
 * state.
 */
package com.qd.eic.applets.ui.activity.details;

import android.text.TextUtils;
import android.view.View;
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

public class MajorNewsActivity extends BaseDetailsActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.iv_image)
    ImageView iv_image;

    /**
     * Null until loadNews succeeds; both share actions check it before use.
     */
    NewsBean news;

    /**
     * Fetches the article by contentId alone, with no user id, showing the loading indicator and
     * bound to the lifecycle.
     */
    public void loadNews() {
        ApiClient.getService()
                .getNewsDetail(contentId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(LoadingTransformer.withLoading(context))
                .compose(bindLifecycle())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<NewsBean>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // type 1: no network connection
                        if (error.getType() == 1) {
                            toast().showMessage("无网络连接");
                        } else {
                            toast().showMessage("请求错误" + error.getMessage());
                        }
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<NewsBean> response) {
                        // An unsuccessful response shows its msg and closes the screen, the same
                        // outcome as a network failure.
                        if (response.succ) {
                            news = response.data;
                            showNews(news);
                        } else {
                            toast().showMessage(response.msg);
                            finish();
                        }
                    }
                });
    }

    /**
     * Title, image and body come from the parameter, while labels come from the field; loadNews
     * passes the field itself, so both refer to the same bean.
     */
    public void showNews(NewsBean news) {
        tv_title.setText(news.title);
        // Only the first comma-separated image entry is shown; for example, "a.jpg,b.jpg" loads
        // "a.jpg". A null value leaves the image view's visibility as it was.
        if (news.getImageArray() != null) {
            iv_image.setVisibility(View.VISIBLE);
            cn.droidlover.xdroidmvp.e.b.a().c(iv_image, news.getImageArray().split(",")[0], null);
        }
        web_view.setWebViewClient(new CustomWebViewClient());
        // The body goes through wrapHtml and is loaded as UTF-8 text/html with no base URL; the
        // client is set first so that it is in place for this page.
        web_view.loadDataWithBaseURL(null, wrapHtml(news.contents), "text/html", "utf-8", null);
        // Labels are one comma-separated string, and when it is null or empty rv_tab gets no
        // adapter and shows nothing.
        if (!TextUtils.isEmpty(this.news.getLabels())) {
            rv_tab.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            TagAdapter adapter = new TagAdapter(context, R.layout.item_label_tag);
            adapter.setData(this.news.getLabels().split(","));
            rv_tab.setAdapter(adapter);
        }

    }

    /**
     * Overrides the base-class flag to true for this screen.
     */
    @Override
    public boolean isFullscreen() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_major_news_details;
    }

    /**
     * Shares the mini-program page for contentId with the article title, but only once the user is
     * logged in and news has loaded.
     */
    @Override
    public void openMiniProgram() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().openActivity(context, LoginActivity.class);
        } else if (news != null) {
            String page = "/pages/look/childPage/common-details/common-details?id=" + contentId;
            WeChatShareHelper.getInstance().shareMiniProgram(context, page, news.title);
        }
    }

    @Override
    public void initView() {
        title = "专业解析详情";
        loadNews();
        // A later login refreshes the collection state through this subscription, while the check
        // below refreshes at once for a user who is already logged in.
        BusProvider.getBus()
                .subscribe(this, new RxBus.Callback<LoginEvent>() {
                    @Override
                    public void onEvent(LoginEvent loginEvent) {
                        refreshCollectionState();
                    }
                });
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
    }



    /**
     * Unlike openMiniProgram, the poster path uses news.id from the response rather than
     * contentId, and the dialog receives the constant 2.
     */
    @Override
    public void showShareDialog() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().openActivity(context, LoginActivity.class);
        } else if (news != null) {
            PosterShareDialog dialog = new PosterShareDialog(context);
            dialog.loadImage("/pages/look/childPage/common-details/common-details?id=" + news.id, news, 2);
            dialog.show();
        }
    }

}

/*
 * Shows one strategy article fetched by contentId. onPause2 registers a LoginEvent listener,
 * refreshes the collection state when the user is logged in and requests the details. A successful
 * response is stored in strategy, and bindStrategy fills the header views and the WebView from it;
 * any failure ends the activity. shareMiniProgram and showPoster both send logged-out users to
 * LoginActivity and do nothing until strategy has been loaded.
 */
package com.qd.eic.applets.ui.activity.details;

import android.graphics.Color;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.blankj.rxbus.RxBus;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.StrategyBean;
import com.qd.eic.applets.ui.activity.LoginActivity;
import com.qd.eic.applets.util.LoadingTransformer;
import com.qd.eic.applets.util.Navigator;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.util.WeChatShareHelper;
import com.qd.eic.applets.dialog.PosterShareDialog;
import com.qd.eic.applets.widget.CustomWebViewClient;

public class StrategyDetailsActivity extends BaseDetailsActivity {

    @BindView(2131362229)
    ImageView iv_icon;
    /**
     * Null until a response with succ set arrives. The share and poster actions test it before
     * use.
     */
    StrategyBean strategy;

    @BindView(2131363126)
    TextView tv_name;

    @BindView(2131363186)
    TextView tv_school_name;

    @BindView(2131363238)
    TextView tv_time;

    @BindView(2131363241)
    TextView tv_time_end;

    @BindView(2131363244)
    TextView tv_title;

    @BindView(2131363375)
    WebView web_view;

    @Override
    public int getLayoutId() {
        return 2131558583;
    }

    public void loadStrategy() {
        // The request carries the current user's token and contentId. The result passes through
        // the API, scheduler, loading and lifecycle transformers, in that order, before it reaches
        // the subscriber below.
        ApiClient.getApiService().getStrategyDetails(UserManager.getInstance().getToken(), this.contentId).compose(XApi.getApiTransformer()).compose(XApi.getScheduler()).compose(LoadingTransformer.withLoading(this.context)).compose(bindToLifecycle()).subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<StrategyBean>>() {
            @Override
            protected void onFail(NetError error) {
                // Error type 1 gets the no-connection text. Every other type gets the
                // request-error text followed by the error's message, and in both cases the screen
                // then closes.
                if (error.getType() == 1) {
                    StrategyDetailsActivity.this.getvDelegate().c("无网络连接");
                } else {
                    StrategyDetailsActivity.this.getvDelegate().c("请求错误" + error.getMessage());
                }
                StrategyDetailsActivity.this.finish();
            }

            @Override
            public void onNext(OKDataResponse<StrategyBean> oKDataResponse) {
                // A response with succ false is not bound. Its msg is passed on and the activity
                // finishes, so strategy stays null.
                if (oKDataResponse.succ) {
                    StrategyDetailsActivity.this.strategy = oKDataResponse.data;
                    StrategyDetailsActivity.this.bindStrategy();
                    return;
                }
                StrategyDetailsActivity.this.getvDelegate().c(oKDataResponse.msg);
                StrategyDetailsActivity.this.finish();
            }
        });
    }

    @Override
    public void onPause2() {
        // This runs on every onPause2 call, so the collection state is refreshed again whenever a
        // LoginEvent is posted on the bus.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<LoginEvent>() {
            @Override
            public void onEvent(LoginEvent loginEvent) {
                StrategyDetailsActivity.this.refreshCollectionState();
            }
        });
        // Logged-out users skip the refresh here and rely only on the LoginEvent callback above.
        if (UserManager.getInstance().isLogin()) {
            refreshCollectionState();
        }
        // The collection refresh and the details request are independent, so neither waits for the
        // other.
        loadStrategy();
        setType(2);
    }

    @Override
    public void shareMiniProgram() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(this.context, LoginActivity.class);
        } else if (this.strategy != null) {
            // The shared path ends with the raw contentId, so an id of 42 gives
            // "...strategy-details?id=42". The loaded title becomes the share title.
            WeChatShareHelper.getInstance().shareMiniProgram(this.context, "/pages/strategy/childPage/strategy-details/strategy-details?id=" + this.contentId, this.strategy.title);
        }
    }

    public void bindStrategy() {
        this.tv_title.setText(this.strategy.title);
        this.tv_name.setText(this.strategy.author);
        this.tv_school_name.setText(this.strategy.authorSchoolName);
        // tv_time shows releaseTime after it passes through the two xdroidmvp.f.b helpers, while
        // tv_time_end below cuts the raw string itself.
        this.tv_time.setText(cn.droidlover.xdroidmvp.f.b.f(cn.droidlover.xdroidmvp.f.b.a(this.strategy.releaseTime).getTime()));
        String str = this.strategy.releaseTime;
        // A null releaseTime gives an empty date. Only the text before the first 'T' is kept, and
        // a value without 'T' is kept whole.
        String substring = str == null ? "" : (str.contains("T") ? str.substring(0, str.indexOf("T")) : str);
        this.tv_time_end.setText("编辑于" + substring + "·著作权归平台和作者所有");
        // Passes the author's head image URL and iv_icon to the xdroidmvp.e.b helper, with null as
        // the third argument.
        cn.droidlover.xdroidmvp.e.b.a().a(this.strategy.authorHeadUrl, this.iv_icon, null);
        // The transparent colour and the zero alpha on the background together let what lies
        // behind the WebView show through.
        this.web_view.setBackgroundColor(Color.TRANSPARENT);
        this.web_view.getBackground().setAlpha(0);
        this.web_view.setWebViewClient(new CustomWebViewClient());
        // Content arrives HTML-escaped and is unescaped here. &amp; is replaced last, so
        // "&amp;lt;" ends as "&lt;" and still shows as a literal "<". The base URL is null.
        this.web_view.loadDataWithBaseURL(null, wrapHtml(this.strategy.content.replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").replace("&quot;", "\"").replace("&apos;", "'")), "text/html", "utf-8", null);
    }

    @Override
    public void showPoster() {
        if (!UserManager.getInstance().isLogin()) {
            Navigator.getInstance().startActivity(this.context, LoginActivity.class);
            return;
        }
        // Also returns without action while the details request is still pending, since strategy
        // is set only on success.
        if (this.strategy == null) {
            return;
        }
        PosterShareDialog posterShareDialog = new PosterShareDialog(this.context);
        // Uses the same page path as shareMiniProgram and passes the loaded strategy with it.
        posterShareDialog.loadImage("/pages/strategy/childPage/strategy-details/strategy-details?id=" + this.contentId, this.strategy, 6);
        posterShareDialog.show();
    }
}

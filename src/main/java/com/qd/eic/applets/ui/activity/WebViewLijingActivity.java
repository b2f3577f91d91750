package com.qd.eic.applets.ui.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.util.PageRouter;
import com.qd.eic.applets.util.UserManager;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class WebViewLijingActivity extends BaseActivity {

    @BindView
    WebView webView;
    private String pageId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    public void refresh() {
        pageId = getIntent().getStringExtra("id");
        // 获取 WebSettings 对象
        WebSettings webSettings = webView.getSettings();

        // 启用 DOM 储存
        webSettings.setDomStorageEnabled(true);

        // 启用图片加载策略
        webSettings.setBlockNetworkImage(false);

        // 启用 JavaScript
        webSettings.setJavaScriptEnabled(true);

        // 启用缩放支持
        webSettings.setSupportZoom(true);

        // 启用内置缩放控制
        webSettings.setBuiltInZoomControls(true);

        // 显示缩放控件
        webSettings.setDisplayZoomControls(true);

        // 设置 WebView 客户端
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("https://jump")) {
                    Log.e("aaa1", "" + url);

                    String[] split = url.split("_", 3);
                    if (split.length < 3) {
                        // A jump link with fewer than two underscores, or with a non-numeric type,
                        // is consumed without navigating.
                        return true;
                    }

                    int type;
                    try {
                        type = Integer.parseInt(split[1]);
                    } catch (NumberFormatException ex) {
                        return true;
                    }
                    String data = split[2];

                    PageRouter.getInstance().routeByType(context, type, data);

                } else {

                    Log.e("aaa2", "" + url);
                    view.loadUrl(url);

                }
                // Every branch returns true, so the WebView never loads the url itself; only the
                // else branch loads it explicitly.
                return true;
            }
        });

        // 设置 WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tv_header_title.setText(title);
            }
        });


        // setMixedContentMode exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


        // 加载网页
        webView.loadUrl(pageId + "?token=" + UserManager.getInstance().getToken());
    }

    @Override
    public void initListener() {
        // throttleFirst accepts at most one back tap per second.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
    }


    /**
     * 返回按钮点击时调用
     *
     * @param event 触发事件
     */
    private void onBackClicked(Unit event) {
        // Goes back in the WebView history while there is any, and finishes the activity only when
        // there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}

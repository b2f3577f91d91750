/*
 * Shows a web page whose url arrives in the "id" extra, with JavaScript, DOM storage and zoom
 * enabled. Link clicks go through shouldOverrideUrlLoading: pdf links reload through a bundled
 * asset page with the url as its query, links containing "samiorderurl:" launch a WeChat mini
 * program, and all other links load in the same WebView. A page's file chooser asks for camera
 * permission, records a video, and returns its Uri to the page in onActivityResult. The page title
 * fills the header, and the back button walks WebView history before finishing.
 */
package com.qd.eic.applets.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.App;
import com.qd.eic.applets.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

public class WebViewActivity extends BaseActivity {

    @BindView
    WebView webView;
    private String pageId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void refresh() {
        pageId = getIntent().getStringExtra("id");
        Log.e("aa", pageId);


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

        // 本地文件页面不可访问其他来源
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // 设置 WebView 客户端
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The checks match substrings, so ".pdf" anywhere in the url, including its query,
                // selects the pdf branch, which is tested first.
                if (url.contains(".pdf")) {
                    Log.e("aaa1", "" + url);
                    webView.loadUrl("file:///android_asset/pdf.html?" + url);
                } else if (url.contains("samiorderurl:")) {
                    // Both letter cases of the prefix are removed; "samiorderurl:pages/a" becomes
                    // the path "pages/a".
                    String miniProgramPath = url.replace("SamiOrderUrl:", "").replace("samiorderurl:", "");

                    Log.e("aaa2", "" + miniProgramPath);
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_USERNAME";
                    req.miniprogramType = 2;
                    req.path = miniProgramPath;
                    App.getWxApi().sendReq(req);
                } else {
                    Log.e("aaa2", "" + url);
                    view.loadUrl(url);
                }

                // Returning true in every branch stops the WebView from loading the url itself;
                // the else branch loads it explicitly.
                return true;
            }
        });

        // 设置 WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returns true at once to take over the chooser; the page's callback is answered
                // later, either in launchVideoCapture when permission is denied or in
                // onActivityResult.
                getRxPermissions().request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    launchVideoCapture(filePathCallback, aBoolean);
                });
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // tv_header_title belongs to BaseActivity.
                tv_header_title.setText(title);
            }
        });


        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);


        // 加载网页
        webView.loadUrl(pageId);
    }

    @Override
    public void initListener() {
        // throttleFirst ignores further back taps within one second of an accepted tap.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClicked);
    }

    /**
     * Holds the page's callback from the moment the recorder is launched until onActivityResult
     * answers it; it is set only when permission was granted.
     */
    ValueCallback<Uri[]> filePathCallback;

    /**
     * When permission is granted, stores the callback and starts a video recorder with request
     * code 16, capped at 10 x 1024 x 1024 = 10485760 bytes and 10 seconds. When permission is
     * denied, shows a message and answers the page with null so its chooser is released.
     */
    private void launchVideoCapture(ValueCallback<Uri[]> filePathCallback, Boolean aBoolean) {
        if (aBoolean) {
            this.filePathCallback = filePathCallback;
            Intent recordIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            recordIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 10L * 1024 * 1024); //Optional. Sets the size limit for the video.
            recordIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10); //Optional. Sets a duration limit for the video.
            startActivityForResult(recordIntent, 16);
        } else {
            getvDelegate().c("请开启权限！");
            filePathCallback.onReceiveValue(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("uploadFile", "uploadFile");

        // Request code 16 matches the one used in launchVideoCapture; results for other codes
        // leave the callback alone.
        if (resultCode == RESULT_OK && requestCode == 16) {
            Uri videoUri = data.getData();
            filePathCallback.onReceiveValue(new Uri[]{videoUri});
        } else if (requestCode == 16 && filePathCallback != null) {
            // 录制取消时也要回调，网页才能再次选择文件
            filePathCallback.onReceiveValue(null);
        }
    }

    /**
     * 返回按钮点击时调用
     *
     * @param event 触发事件
     */
    private void onBackClicked(Unit event) {
        // Steps back through the WebView history while there is any, and finishes the activity
        // only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}

package com.qd.eic.applets.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qd.eic.applets.R;

/**
 * Plays a video in a web page: the "id" extra is the video's number, and "title" its title, shown
 * in the header. The code names no player page for a video number; video.example, one of the
 * code's own video hosts, stands for it.
 */
public class WebViewVideoActivity extends BaseActivity {
    /** The player page; the video number follows. */
    static final String PLAYER = "https://video.example/player.html?vid=";

    @BindView
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initData() {
        String videoNum = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // The player starts without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        // Full-screen and inline playback need a chrome client.
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(PLAYER + videoNum);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}

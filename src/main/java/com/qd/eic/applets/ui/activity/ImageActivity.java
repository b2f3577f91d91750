/*
 * start puts the URL under the "url" extra and launches the screen. initData reads that extra back
 * and has the image loader draw it into iv_image, after setting the header title.
 */
package com.qd.eic.applets.ui.activity;

import android.app.Activity;
import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.qd.eic.applets.R;

/**
 * 图片查看页面: shows the image at the "url" extra.
 */
public class ImageActivity extends BaseActivity {
    @BindView
    ImageView iv_image;

    /**
     * 页面打开方式
     */
    public static void start(Activity contexts, String url) {
        Router router = Router.newIntent(contexts);
        router.to(ImageActivity.class);
        router.putString("url", url);
        router.launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void initData() {
        title = "查看图片";
        cn.droidlover.xdroidmvp.e.b.a().a(getIntent().getStringExtra("url"), iv_image, null);
    }
}

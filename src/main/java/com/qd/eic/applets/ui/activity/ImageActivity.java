package com.qd.eic.applets.ui.activity;

import android.app.Activity;
import android.widget.ImageView;

import butterknife.BindView;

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
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(contexts);
        router.g(ImageActivity.class);
        router.f("url", url);
        router.b();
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

/*
 * Entry screen for the IELTS test: it sets the title and makes the icon open IELTSTextActivity
 * through Router.
 */
package com.qd.eic.applets.ui.activity.tools;

import android.widget.ImageView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 雅思能力测评首页
 */
public class IELTSIndexActivity extends BaseActivity {
    @BindView
    public ImageView iv_icon;

    @Override
    public void refresh() {
        title = "雅思能力测评";
        // throttleFirst keeps one tap per second, so a quick double tap launches the text screen
        // only once.
        RxView.clicks(iv_icon).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openText);
    }

    private void openText(Unit clickEvent) {
        Router router = Router.newIntent(context);
        router.to(IELTSTextActivity.class);
        router.launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ielts_index;
    }
}

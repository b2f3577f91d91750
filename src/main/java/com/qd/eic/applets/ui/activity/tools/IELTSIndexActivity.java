package com.qd.eic.applets.ui.activity.tools;

import android.widget.ImageView;

import butterknife.BindView;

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
        // iv_icon is the only control here; a tap on it calls openText.
        RxView.clicks(iv_icon).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::openText);
    }

    private void openText(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(context);
        router.g(IELTSTextActivity.class);
        router.b();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ielts_index;
    }
}

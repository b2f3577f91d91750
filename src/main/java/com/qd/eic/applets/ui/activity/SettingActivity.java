/*
 * Drives the settings screen: q reflects the system notification permission in iv_select, shows
 * the current cache size and hides the logout row for signed-out users, while k wires throttled
 * click handlers on the bound views. Rows open other activities through Router, and the
 * notification icon opens the system app-details page. When that page returns, onActivityResult
 * re-reads both notification state and cache size so the screen matches whatever changed there.
 * The cache row asks for confirmation in an InfoDialog before clearing, and logout resets
 * UserManager state and posts a LoginEvent on the shared bus before closing the screen.
 */
package com.qd.eic.applets.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.applets.R;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.util.CacheUtils;
import com.qd.eic.applets.util.UserManager;
import com.qd.eic.applets.dialog.InfoDialog;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

/**
 * 设置界面
 *
 */
public class SettingActivity extends XActivity {
    @BindView
    TextView tv_login_out, tv_size;
    @BindView
    RelativeLayout rl_about_us, rl_clear, rl_info_my, rl_info_third;
    @BindView
    ImageView iv_back, iv_select;
    /**
     * At most one confirmation dialog is kept; clearCache cancels and replaces any earlier one.
     */
    private InfoDialog dialog;

    @Override
    public int d() {
        return R.layout.activity_setting;
    }


    @Override
    public void k() {
        // throttleFirst passes the first click and drops further clicks on the same view for one
        // second, so a quick double tap opens a screen or dialog only once.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> goBack(s));
        RxView.clicks(tv_login_out).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> logout(s));
        RxView.clicks(rl_clear).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> clearCache(s));
        RxView.clicks(iv_select).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> openAppSettings(s));
        RxView.clicks(rl_about_us).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> openAboutUs(s));
        RxView.clicks(rl_info_my).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> openInfoUs(s));
        RxView.clicks(rl_info_third).throttleFirst(1, TimeUnit.SECONDS).subscribe(s -> openInfoThird(s));
    }

    /**
     * 返回前一页
     *
     * @param s
     */
    private void goBack(Unit s) {
        finish();
    }

    /**
     * 打开InfoThirdActivity
     *
     * @param s
     */
    private void openInfoThird(Unit s) {
        Router instance = Router.newIntent(g);
        instance.to(InfoThirdActivity.class);
        instance.launch();
    }
    /**
     * 打开InfoUsActivity
     *
     * @param s
     */
    private void openInfoUs(Unit s) {
        Router instance = Router.newIntent(g);
        instance.to(InfoUsActivity.class);
        instance.launch();
    }
    /**
     * 打开关于我们
     *
     * @param s
     */
    private void openAboutUs(Unit s) {
        Router instance = Router.newIntent(g);
        instance.to(AboutUsActivity.class);
        instance.launch();
    }

    /**
     * 打开系统应用详情设置界面
     *
     * @param s
     */
    private void openAppSettings(Unit s) {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        // The request code 0 is not checked in onActivityResult, so any return from this page
        // refreshes the notification icon and the cache size.
        startActivityForResult(localIntent, 0);
    }

    /**
     * 清除图片视频语音缓存
     */
    private void clearCache(Unit s) {
        // Cancelling a dialog that is still open before building a new one keeps a single dialog
        // on screen when the row is tapped again after the throttle window.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        dialog = new InfoDialog(g,"","您的全部图片，语音，视频将被清除，确定要删除吗？");
        dialog.setListener(new InfoDialog.OnOkListener() {
            @Override
            public void onOk() {
                // 清除缓存
                CacheUtils.clearCache(g);
                // The size label is read again after clearing, so it shows the new total instead
                // of the value set earlier in q or onActivityResult.
                tv_size.setText(CacheUtils.getCacheSize(g));
            }
        });
        dialog.show();
    }

    /**
     * 退出登录操作
     *
     * @param s
     */
    private void logout(Unit s) {
        // The user info is nulled and the token emptied before the LoginEvent is posted, so
        // subscribers that read UserManager when the event arrives see the signed-out state.
        UserManager.getInstance().setUserInfo(null);
        UserManager.getInstance().setToken("");
        BusProvider.getBus().post(new LoginEvent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Notifications may have been switched on or off on the system page opened by
        // openAppSettings, so the check from q is repeated here.
        boolean isOpened = NotificationManagerCompat.from(g).areNotificationsEnabled();
        if (isOpened) {
            iv_select.setSelected(true);
        } else {
            iv_select.setSelected(false);
        }
        tv_size.setText(CacheUtils.getCacheSize(g));
    }

    /**
     * Adds nothing beyond the superclass; the notification icon and cache size are refreshed in q
     * and onActivityResult, not on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void q(Bundle savedInstanceState) {
        //判断当前应用是否开启通知
        boolean isOpened = NotificationManagerCompat.from(g).areNotificationsEnabled();
        if (isOpened) {
            iv_select.setSelected(true);
        } else {
            iv_select.setSelected(false);
        }
        tv_size.setText(CacheUtils.getCacheSize(g));
        // The row is only hidden when signed out; otherwise the visibility set in the layout
        // applies.
        if (!UserManager.getInstance().isLogin()) {//没有登录
            tv_login_out.setVisibility(View.GONE);
        }
    }

    @Override
    public Object h() {
        return null;
    }
}

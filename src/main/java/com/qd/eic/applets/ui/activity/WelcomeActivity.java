/*
 * On start, q begins three requests at once: the channel lookup, the token renewal and the version
 * check. Only the version check moves the app on. It ends in openMain directly, on failure, or
 * from either button of the update dialog. The channel and login results are written to SharedPref
 * and UserManager and nothing waits for them, so MainActivity can open before they arrive.
 * versionCode reads the installed build number that the version check sends and compares against.
 */
package com.qd.eic.applets.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.qd.eic.applets.R;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.model.ChannelBean;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.TokenBean;
import com.qd.eic.applets.model.VersionBean;
import com.qd.eic.applets.present.WelcomePresenter;
import com.qd.eic.applets.util.DeviceIdHelper;
import com.qd.eic.applets.util.UserManager;

import java.util.HashMap;

/**
 * 启动页: the launcher. It records the install channel, renews a stored login by its token and
 * checks for a newer version; then it opens MainActivity.
 */
public class WelcomeActivity extends XActivity<WelcomePresenter> {

    @Override
    public int d() {
        return R.layout.activity_welcome;
    }

    @Override
    public WelcomePresenter h() {
        return new WelcomePresenter();
    }

    @Override
    public void k() {
    }

    @Override
    public void q(Bundle savedInstanceState) {
        // The three calls start in this order but run independently, and only the callbacks of
        // checkVersion lead on to MainActivity.
        loadChannel();
        loginByToken();
        checkVersion();
    }

    /**
     * Stores the channel the app was installed from as "channel_gd", which registration sends as
     * campaign. Only the first answer is kept.
     */
    public void loadChannel() {
        // A stored non-empty channel ends the method, so the lookup repeats on each start until
        // one non-empty answer has been stored.
        if (!TextUtils.isEmpty(SharedPref.getInstance(g).getString("channel_gd", ""))) {
            return;
        }
        // The empty first argument and the device id are sent as they are; only data.channel is
        // read from the answer.
        ApiClient.getApiService().getEscalationChannel("", DeviceIdHelper.getDeviceId(g))
                .compose(cn.droidlover.xdroidmvp.net.XApi.getApiTransformer())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<ChannelBean>>() {
                    @Override
                    public void onNext(OKDataResponse<ChannelBean> response) {
                        // A response without data or with an empty channel stores nothing, so the
                        // next start asks again.
                        if (response.data != null && !TextUtils.isEmpty(response.data.channel)) {
                            SharedPref.getInstance(g).putString("channel_gd", response.data.channel);
                        }
                    }

                    // Failures are ignored on purpose: the key stays empty and a later start
                    // retries.
                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                    }
                });
    }

    /**
     * A stored login is renewed with its token; when the server refuses it the user is logged
     * out.
     */
    public void loginByToken() {
        // Without a stored login there is no token to renew, so no request is made.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", UserManager.getInstance().getToken());
        params.put("paaSPort", 4);
        ApiClient.getApi().loginByToken(com.qd.eic.applets.common.AppUtils.toJsonRequestBody(params))
                .compose(cn.droidlover.xdroidmvp.net.XApi.getApiTransformer())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<TokenBean>>() {
                    @Override
                    public void onNext(OKDataResponse<TokenBean> response) {
                        // Only a successful response that carries Authorization replaces the token
                        // and the user info; any other response leaves the stored login unchanged.
                        if (Boolean.TRUE.equals(response.succ) && response.data != null
                                && response.data.Authorization != null) {
                            UserManager.getInstance().setToken(response.data.Authorization.access_token);
                            UserManager.getInstance().setUserInfo(response.data.UserInfo);
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                        // Only error type 2 clears the login; every other error type keeps the
                        // stored token and user info for the next start.
                        if (error.getType() == 2) {
                            UserManager.getInstance().setToken("");
                            UserManager.getInstance().setUserInfo(null);
                        }
                    }
                });
    }

    /**
     * Asks for the newest Android version; a higher one than this build is offered for download
     * before the tabs open. Without an answer the tabs open at once.
     */
    public void checkVersion() {
        ApiClient.getApi().getVersion(1, versionCode())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getApiTransformer())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<VersionBean>>() {
                    @Override
                    public void onNext(OKDataResponse<VersionBean> response) {
                        VersionBean version = response.data;
                        // An update is offered only for a strictly higher server version that has
                        // a download url. For example, server 12 against build 11 shows the
                        // dialog, while 11 against 11, or 12 with an empty url, opens the tabs.
                        if (version != null && version.version > versionCode() && !TextUtils.isEmpty(version.downloadUrl)) {
                            showUpdate(version);
                        } else {
                            openMain();
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                        // A failed check must still leave this screen, so it goes on to
                        // MainActivity.
                        openMain();
                    }
                });
    }

    public void showUpdate(VersionBean version) {
        // setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
        // the user leaves only through one of the two buttons, and both end in openMain.
        new AlertDialog.Builder(g)
                .setTitle(version.title)
                .setMessage(version.content)
                .setPositiveButton("更新", (dialog, which) -> {
                    // The download url opens in whichever app handles ACTION_VIEW, and
                    // MainActivity is launched straight after it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl)));
                    openMain();
                })
                .setNegativeButton("取消", (dialog, which) -> openMain())
                .setCancelable(false)
                .show();
    }

    public void openMain() {
        // Returning while the activity is finishing means a second call cannot launch MainActivity
        // twice.
        if (isFinishing()) {
            return;
        }
        Router.newIntent(g).to(MainActivity.class).launch();
        // Finishing takes the launcher off the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }

    public int versionCode() {
        try {
            // The flag 0 asks for no extra package details; only the int versionCode is read.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returning 0 makes any positive server version count as newer.
            return 0;
        }
    }
}

package com.qd.eic.applets.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.google.gson.Gson;
import com.qd.eic.applets.App;
import com.qd.eic.applets.api.ApiClient;
import com.qd.eic.applets.event.LoginEvent;
import com.qd.eic.applets.model.OKDataResponse;
import com.qd.eic.applets.model.UserInfo;

/**
 * The login session: the token and the user's profile, kept in the shared preferences so that
 * they outlive the process. Logged in means a token is held.
 */
public class UserManager {
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "userInfo";

    private static UserManager instance;

    private String token;
    private UserInfo userInfo;

    public static synchronized UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
            instance.init();
        }
        return instance;
    }

    /** Reads the stored token and profile. */
    public void init() {
        SharedPref pref = SharedPref.getInstance(App.getAppContext());
        token = pref.getString(KEY_TOKEN, "");
        String json = pref.getString(KEY_USER, "");
        userInfo = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token == null ? "" : token;
        SharedPref.getInstance(App.getAppContext()).putString(KEY_TOKEN, this.token);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(token);
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public UserInfo getUser() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        SharedPref.getInstance(App.getAppContext())
                .putString(KEY_USER, userInfo == null ? "" : new Gson().toJson(userInfo));
    }

    public String getUserId() {
        return userInfo == null ? "" : userInfo.id;
    }

    public String getUserKey() {
        return userInfo == null ? "" : userInfo.eicPassId;
    }

    /** True when logged in; otherwise opens the login screen and answers false. */
    public boolean checkLogin(Context context) {
        if (isLogin()) {
            return true;
        }
        Intent intent = new Intent().setClassName(context, "com.qd.eic.applets.ui.activity.LoginActivity");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /** Re-reads the stored login after it changed. */
    public void refreshLoginState() {
        init();
    }

    /** Loads the profile from the server, stores it and tells the screens with a LoginEvent. */
    public void refreshUserInfo() {
        if (!isLogin()) {
            return;
        }
        ApiClient.getApi().getUserInfo()
                .compose(cn.droidlover.xdroidmvp.net.XApi.getApiTransformer())
                .compose(cn.droidlover.xdroidmvp.net.XApi.getScheduler())
                .subscribe(new cn.droidlover.xdroidmvp.net.ApiSubscriber<OKDataResponse<UserInfo>>() {
                    @Override
                    public void onNext(OKDataResponse<UserInfo> response) {
                        if (response.data != null) {
                            setUserInfo(response.data);
                            BusProvider.getBus().post(new LoginEvent());
                        }
                    }

                    @Override
                    protected void onFail(cn.droidlover.xdroidmvp.net.NetError error) {
                    }
                });
    }

    public void refreshUser() {
        refreshUserInfo();
    }

    public void requestUserInfo() {
        refreshUserInfo();
    }

    public void clearUnreadCount() {
        if (userInfo != null) {
            userInfo.noReadMessageCount = 0;
            setUserInfo(userInfo);
        }
    }

    /** The label of the profile button: complete the profile until a target country is set. */
    public String getEditInfoText() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.targetCountry) ? "编辑资料" : "完善资料";
    }
}

package com.qd.eic.applets;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The application: holds the application context and the WeChat API that login, share and the
 * mini-program links go through.
 */
public class App extends Application {
    /** The WeChat app id this program is registered under. */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static App instance;
    private static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }
}

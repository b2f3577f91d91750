package com.qd.eic.applets.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.droidlover.xdroidmvp.event.BusProvider;

import com.qd.eic.applets.App;
import com.qd.eic.applets.event.WxResultEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The entry WeChat answers through: the WeChat SDK starts this activity (package wxapi, class
 * WXEntryActivity, as the SDK requires) with its answer to a login, share or mini-program request.
 * The answer goes on to the bus as a WxResultEvent (LoginActivity waits for it), and the screen
 * closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    /** An intent that is no answer of WeChat's closes the screen all the same. */
    private void handle(Intent intent) {
        if (!App.getWxApi().handleIntent(intent, this)) {
            finish();
        }
    }

    /** A request WeChat sends to the app: nothing here asks for one. */
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        BusProvider.getBus().post(new WxResultEvent(resp));
        finish();
    }
}

package com.qd.eic.applets.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * A bus event that carries WeChat's answer to a request (login, share, mini program).
 */
public class WxResultEvent {
    public BaseResp resp;

    public WxResultEvent(BaseResp resp) {
        this.resp = resp;
    }
}

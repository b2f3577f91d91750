package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

/**
 * The plain reply of the calls that carry no typed data: succ tells success, msg the server's
 * message, results a string payload (a base64 image for the mini-program code).
 */
public class BaseModel implements Serializable, IModel {

    public Integer code;
    public String msg;
    public String results;
    public Boolean succ;

    @Override
    public boolean isAuthError() {
        // Only code 4001 counts as an auth error, as in OKResponse.
        return code != null && code.intValue() == 4001;
    }

    @Override
    public String getErrorMsg() {
        return null;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return false;
    }
}

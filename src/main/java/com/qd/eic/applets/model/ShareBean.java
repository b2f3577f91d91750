package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

/**
 * The reply of the share call: statusCode 200 is success, data the id of what was shared and
 * message the server's text.
 */
public class ShareBean implements Serializable, IModel {

    public int statusCode;
    public String message;
    public String data;

    @Override
    public boolean isAuthError() {
        return false;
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

/*
 * Wraps a server reply whose payload is keyed data, alongside code, message, paging and success
 * fields, for the network layer's IModel checks.
 */
package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

public class OKDataResponse<T> implements Serializable, IModel {

    public Integer code;
    public String msg;
    public Integer count;
    public T data;
    public Integer page;
    public Boolean succ;

    @Override
    public boolean isAuthError() {
        // Only code 4001 flags an auth error.
        return code.intValue() == 4001;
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

/*
 * Wraps a server reply whose payload is keyed result and whose text is keyed message, not msg, for
 * IModel checks.
 */
package com.qd.eic.applets.model;

import cn.droidlover.xdroidmvp.net.IModel;

import java.io.Serializable;

public class OKResultResponse<T> implements Serializable, IModel {

    public Integer code;

    public Boolean succ;

    public String message;

    public Integer page;

    public Integer count;

    public T result;

    @Override
    public boolean isAuthError() {
        return code.intValue() == 4001;
    }

    @Override
    public String getErrorMsg() {
        // Returns null, not the message field's text.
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
